/*
 * Each function throws NullPointerException here, while Kotlin's coerceAtLeast(-2, 0) returns 0.
 */
package h3;

import remap.Real;

/** kotlin.ranges.RangesKt */
@Real("kotlin.ranges.RangesKt")
public class j_2 {
    @Real("rangeTo") public static e_2 b(float start, float endInclusive) { throw null; }
    @Real("coerceAtLeast") public static int e(int value, int minimum) { throw null; }
    @Real("coerceAtLeast") public static float d(float value, float minimum) { throw null; }
    @Real("coerceIn") public static float l(float value, float minimum, float maximum) { throw null; }
    @Real("coerceIn") public static int m(int value, int minimum, int maximum) { throw null; }
    @Real("until") public static IntRange t(int start, int endExclusive) { throw null; }
    @Real("coerceAtMost") public static float g(float value, float maximum) { throw null; }
    @Real("coerceIn") public static Comparable p(Comparable value, Comparable minimum, Comparable maximum) { throw null; }
}
