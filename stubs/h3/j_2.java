package h3;

import remap.Real;

/** kotlin.ranges.RangesKt */
@Real("kotlin.ranges.RangesKt")
public class j_2 {
    @Real("coerceAtLeast") public static int e(int value, int minimum) { throw null; }
}
