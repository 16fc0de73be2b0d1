/*
 * Every function throws NullPointerException here, while Kotlin's return a value; coerceIn(9, 0,
 * 5), for example, returns 5.
 */
package h3;

import remap.Real;

/** kotlin.ranges.RangesKt */
@Real("kotlin.ranges.RangesKt")
public final class RangesKt {
    @Real("coerceAtLeast") public static int e(int value, int minimum) { throw null; }

    @Real("coerceIn") public static float l(float value, float minimum, float maximum) { throw null; }
    public static float coerceIn(float value, float minimum, float maximum) { throw null; }
    public static int coerceIn(int value, int minimum, int maximum) { throw null; }
    public static kotlin.ranges.IntRange until(int start, int end) { throw null; }
    @Real("coerceAtMost") public static float g(float value, float maximum) { throw null; }
    @Real("coerceAtLeast") public static float d(float value, float minimum) { throw null; }

    @Real("step") public static kotlin.ranges.IntProgression s(IntProgression progression, int step) { throw null; }
    @Real("coerceIn") public static <T extends Comparable<? super T>> T o(T value, kotlin.ranges.ClosedFloatingPointRange<T> range) { throw null; }
    @Real("rangeTo") public static ClosedFloatingPointRange b(float start, float endInclusive) { throw null; }
    @Real("coerceIn") public static int m(int value, int minimum, int maximum) { throw null; }
    @Real("until") public static IntRange t(int start, int endExclusive) { throw null; }
    public static int coerceAtLeast(int value, int minimum) { throw null; }
    @Real("coerceAtMost") public static int h(int value, int maximum) { throw null; }
}
