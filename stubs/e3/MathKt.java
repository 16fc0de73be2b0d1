package e3;

import remap.Real;

/** kotlin.math.MathKt */
@Real("kotlin.math.MathKt")
public class MathKt {
    public static int roundToInt(float value) { throw null; }
}
