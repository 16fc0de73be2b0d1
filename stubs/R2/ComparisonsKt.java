package R2;

import remap.Real;

/** kotlin.comparisons.ComparisonsKt */
@Real("kotlin.comparisons.ComparisonsKt")
public class ComparisonsKt {
    /**
     * Throws NullPointerException, while maxOf returns the greater value.
     */
    @Real("maxOf") public static Comparable g(Comparable a, Comparable b) { throw null; }
}
