/*
 * c throws NullPointerException, where Compose's Rect builds a Rect from offset and size.
 */
package n0;

import remap.Real;

/** androidx.compose.ui.geometry.RectKt */
@Real("androidx.compose.ui.geometry.RectKt")
public class RectKt {
    @Real("Rect-tz77jQw") public static g_2 c(long offset, long size) { throw null; }
}
