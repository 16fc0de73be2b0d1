package P2;

import remap.Real;

/** kotlin.collections.CollectionsKt */
@Real("kotlin.collections.CollectionsKt")
public class u_2 {
    @Real("sortedWith") public static java.util.List x0(Iterable iterable, java.util.Comparator comparator) { throw null; }
}
