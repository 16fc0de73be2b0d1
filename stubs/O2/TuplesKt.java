package O2;

import remap.Real;

/** kotlin.TuplesKt */
@Real("kotlin.TuplesKt")
public class TuplesKt {
    public static <A, B> Pair<A, B> to(A first, B second) { throw null; }
    @Real("to") public static Pair a(Object first, Object second) { throw null; }
}
