package h3;

import remap.Real;

/** kotlin.ranges.ClosedFloatingPointRange */
@Real("kotlin.ranges.ClosedFloatingPointRange")
public interface e_2<T extends Comparable<? super T>> extends ClosedFloatingPointRange<T> {
}
