/*
 * clip throws NullPointerException here instead of returning a modifier.
 */
package l0;

import remap.Real;

/** androidx.compose.ui.draw.ClipKt */
@Real("androidx.compose.ui.draw.ClipKt")
public class e_2 {
    @Real("clip") public static androidx.compose.ui.d_2 a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { throw null; }
}
