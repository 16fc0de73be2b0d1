package h3;

import remap.Real;

/** kotlin.ranges.RangesKt */
@Real("kotlin.ranges.RangesKt")
public final class RangesKt {
    @Real("coerceAtLeast") public static int e(int value, int minimum) { throw null; }

    @Real("coerceIn") public static float l(float value, float minimum, float maximum) { throw null; }

    @Real("step") public static kotlin.ranges.IntProgression s(IntProgression progression, int step) { throw null; }
}
