/*
 * Every function throws NullPointerException here, while Kotlin's take(listOf(1, 2, 3), 2), for
 * example, returns [1, 2].
 */
package kotlin.collections;

import java.util.List;
import remap.Real;

/** kotlin.collections.CollectionsKt (shadow: our Java calls R8's names on the real class) */
@Real("kotlin.collections.CollectionsKt")
public class CollectionsKt {
    @Real("listOf") public static List p(Object... elements) { throw null; }
    public static List emptyList() { throw null; }
    public static boolean addAll(java.util.Collection collection, Iterable elements) { throw null; }
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) { throw null; }
    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) { throw null; }
    public static List createListBuilder() { throw null; }
    public static List build(List builder) { throw null; }
    public static List plus(java.util.Collection collection, Iterable elements) { throw null; }
    public static List listOf(Object... elements) { throw null; }
    public static List listOf(Object element) { throw null; }
    public static List take(Iterable iterable, int n) { throw null; }
    public static void throwIndexOverflow() { throw null; }
}
