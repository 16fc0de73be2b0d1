/*
 * c always throws NullPointerException, while Kotlin's roundToInt rounds the float and throws only
 * for NaN.
 */
package math;

import remap.Real;

/** kotlin.math.MathKt */
@Real("kotlin.math.MathKt")
public final class MathKt {
    @Real("roundToInt") public static int c(float value) { throw null; }
}
