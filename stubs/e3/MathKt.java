/*
 * Both rounding methods throw NullPointerException here, unlike Kotlin's.
 */
package e3;

import remap.Real;

/** kotlin.math.MathKt */
@Real("kotlin.math.MathKt")
public class MathKt {
    @Real("roundToInt") public static int c(float value) { throw null; }
    public static int roundToInt(float value) { throw null; }
}
