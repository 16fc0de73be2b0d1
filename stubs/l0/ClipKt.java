/*
 * clip throws NullPointerException here instead of returning a modifier.
 */
package l0;

import remap.Real;

/** androidx.compose.ui.draw.ClipKt (an alias of l0.e_2) */
@Real("androidx.compose.ui.draw.ClipKt")
public class ClipKt extends e_2 {
    @Real("clip") public static androidx.compose.ui.d_2 a(androidx.compose.ui.Modifier modifier, o0.Shape shape) { throw null; }
}
