/*
 * Both Rect factories throw NullPointerException here, while Compose's return a Rect.
 */
package n0;

import remap.Real;

/** androidx.compose.ui.geometry.RectKt */
@Real("androidx.compose.ui.geometry.RectKt")
public class h_2 {
    @Real("Rect-tz77jQw") public static g_2 c(long offset, long size) { throw null; }
    @Real("Rect-3MmeM6k") public static g_2 b(long center, float radius) { throw null; }
}
