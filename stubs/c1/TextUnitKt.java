/*
 * getSp throws NullPointerException here, while Compose returns a packed unit.
 */
package c1;

import remap.Real;

/** androidx.compose.ui.unit.TextUnitKt */
@Real("androidx.compose.ui.unit.TextUnitKt")
public class TextUnitKt {
    @Real("getSp") public static long f(int value) { throw null; }
    @Real("getSp") public static long e(float value) { throw null; }
}
