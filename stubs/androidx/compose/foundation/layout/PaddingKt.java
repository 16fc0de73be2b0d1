/*
 * Every method throws NullPointerException, whereas Compose's padding functions return a modifier.
 */
package androidx.compose.foundation.layout;

import remap.Real;

/** androidx.compose.foundation.layout.PaddingKt (a shadow: the code imports the real class and calls R8's names) */
@Real("androidx.compose.foundation.layout.PaddingKt")
public class PaddingKt {
    @Real("padding-VpY3zN4$default") public static androidx.compose.ui.d_2 p(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask, Object marker) { throw null; }
    @Real("padding-qDBjuR0$default") public static androidx.compose.ui.d_2 r(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) { throw null; }
    @Real("padding-VpY3zN4") public static androidx.compose.ui.d_2 o(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) { throw null; }
}
