/*
 * o throws NullPointerException, while Kotlin's coerceIn clamps the value into the range.
 */
package ranges;

import remap.Real;

/** kotlin.ranges.RangesKt */
@Real("kotlin.ranges.RangesKt")
public final class RangesKt {
    @Real("coerceIn") public static Comparable o(Comparable value, kotlin.ranges.ClosedFloatingPointRange range) { throw null; }
}
