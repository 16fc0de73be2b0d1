package P2;

import remap.Real;

/** kotlin.collections.CollectionsKt */
@Real("kotlin.collections.CollectionsKt")
public class u_2 {
    @Real("collectionSizeOrDefault") public static int x(Iterable iterable, int fallback) { throw null; }
    @Real("listOf") public static java.util.List p(Object... elements) { throw null; }
    @Real("maxOrNull") public static Comparable n0(Iterable iterable) { throw null; }
    @Real("sortedWith") public static java.util.List x0(Iterable iterable, java.util.Comparator comparator) { throw null; }
}
