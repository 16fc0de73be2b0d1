package P2;

import remap.Real;

/** kotlin.collections.CollectionsKt */
@Real("kotlin.collections.CollectionsKt")
public class u_2 {
    @Real("maxOrNull") public static Comparable n0(Iterable iterable) { throw null; }
}
