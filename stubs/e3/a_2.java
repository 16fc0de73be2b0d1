/*
 * Throws NullPointerException here instead of rounding.
 */
package e3;

import remap.Real;

/** kotlin.math.MathKt */
@Real("kotlin.math.MathKt")
public class a_2 {
    @Real("roundToInt") public static int c(float value) { throw null; }
}
