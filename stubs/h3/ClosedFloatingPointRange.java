package h3;

import remap.Real;

/** kotlin.ranges.ClosedFloatingPointRange: getStart and getEndInclusive stay the abstract methods; the aliases are the names R8 gave them. */
@Real("kotlin.ranges.ClosedFloatingPointRange")
public interface ClosedFloatingPointRange<T extends Comparable<? super T>> extends kotlin.ranges.ClosedFloatingPointRange<T> {
    @Real("getStart") default T b() { throw null; }

    @Real("getEndInclusive") default T i() { throw null; }
}
