package R2;

import remap.Real;

/** kotlin.comparisons.ComparisonsKt */
@Real("kotlin.comparisons.ComparisonsKt")
public class a_2 {
    /**
     * Throws NullPointerException instead of comparing, with nulls first.
     */
    @Real("compareValues") public static int d(Comparable first, Comparable second) { throw null; }
}
