package O2;

import remap.Real;

/** kotlin.TuplesKt */
@Real("kotlin.TuplesKt")
public class u_2 {
    /**
     * Throws; Kotlin returns a Pair.
     */
    @Real("to") public static <A, B> n_2<A, B> a(A first, B second) { throw null; }
}
