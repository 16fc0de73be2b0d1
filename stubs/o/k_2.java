/*
 * h throws NullPointerException instead of returning a bordered Modifier as Compose does.
 */
package o;

import remap.Real;

/** androidx.compose.foundation.BorderKt */
@Real("androidx.compose.foundation.BorderKt")
public class k_2 {
    @Real("border-xT4_qwU") public static androidx.compose.ui.d_2 h(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) { throw null; }
}
