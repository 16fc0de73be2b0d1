/*
 * zIndex throws NullPointerException here instead of returning a modifier.
 */
package h0;

import remap.Real;

/** androidx.compose.ui.ZIndexModifierKt */
@Real("androidx.compose.ui.ZIndexModifierKt")
public class p_2 {
    @Real("zIndex") public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, float zIndex) { throw null; }
}
