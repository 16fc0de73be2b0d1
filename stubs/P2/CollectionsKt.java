package P2;

import java.util.List;
import remap.Real;

/** kotlin.collections.CollectionsKt */
@Real("kotlin.collections.CollectionsKt")
public final class CollectionsKt {
    /**
     * Every helper here throws NullPointerException, where Kotlin returns a list, element, count
     * or string, so callers cannot run against this stub.
     */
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

    public static <T> List<T> listOf(T... elements) { throw null; }
    @Real("listOfNotNull") public static List r(Object... elements) { throw null; }
    @Real("toSet") public static java.util.Set H0(Iterable iterable) { throw null; }
    public static List take(Iterable iterable, int n) { throw null; }
    public static List zip(Iterable first, Iterable second) { throw null; }
    @Real("take") public static List y0(Iterable iterable, int n) { throw null; }
    @Real("withIndex") public static Iterable J0(Iterable iterable) { throw null; }
    @Real("first") public static <T> T b0(List<T> list) { throw null; }
    @Real("emptyList") public static List m() { throw null; }
    @Real("build") public static List a(List builder) { throw null; }
    @Real("createListBuilder") public static List c() { throw null; }
    @Real("joinToString$default") public static String j0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) { throw null; }
    @Real("toList") public static List D0(Iterable iterable) { throw null; }
    @Real("first") public static <T> T a0(Iterable<T> iterable) { throw null; }
    public static <T> java.util.Set<T> toSet(Iterable<? extends T> iterable) { throw null; }
    public static <T> List<T> plus(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) { throw null; }
    /**
     * Throws NullPointerException rather than Kotlin's ArithmeticException for index overflow.
     */
    @Real("throwIndexOverflow") public static void w() { throw null; }
    public static int getLastIndex(List list) { throw null; }
    @Real("plus") public static java.util.List q0(java.util.Collection collection, Iterable elements) { throw null; }
    @Real("singleOrNull") public static Object v0(java.util.List list) { throw null; }
    @Real("filterNotNull") public static java.util.List Y(Iterable iterable) { throw null; }
}
