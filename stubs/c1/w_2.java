/*
 * Both functions throw NullPointerException here, unlike Compose.
 */
package c1;

import remap.Real;

/** androidx.compose.ui.unit.TextUnitKt */
@Real("androidx.compose.ui.unit.TextUnitKt")
public class w_2 extends TextUnitKt {
    @Real("checkArithmetic--R2X_6o") public static void b(long a) { throw null; }
    @Real("pack") public static long h(long unitType, float v) { throw null; }
}
