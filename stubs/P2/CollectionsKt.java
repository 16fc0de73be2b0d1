package P2;

import java.util.List;
import remap.Real;

/** kotlin.collections.CollectionsKt */
@Real("kotlin.collections.CollectionsKt")
public final class CollectionsKt {
    @Real("listOf") public static List e(Object element) { throw null; }

    @Real("getOrNull") public static Object e0(List list, int index) { throw null; }

    @Real("listOf") public static List p(Object... elements) { throw null; }

    @Real("collectionSizeOrDefault") public static int x(Iterable iterable, int fallback) { throw null; }
    @Real("addAll") public static boolean B(java.util.Collection collection, Iterable elements) { throw null; }
    @Real("firstOrNull") public static Object d0(List list) { throw null; }
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) { throw null; }
    @Real("sorted") public static List w0(Iterable iterable) { throw null; }
    public static boolean addAll(java.util.Collection collection, Iterable elements) { throw null; }
    public static Object firstOrNull(List list) { throw null; }

    public static List listOf(Object... elements) { throw null; }
    @Real("throwIndexOverflow") public static void w() { throw null; }
}
