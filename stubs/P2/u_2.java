package P2;

import java.util.List;
import remap.Real;

/** kotlin.collections.CollectionsKt */
@Real("kotlin.collections.CollectionsKt")
public class u_2 {
    /**
     * Each helper throws NullPointerException rather than returning Kotlin's result.
     */
    @Real("collectionSizeOrDefault") public static int x(Iterable iterable, int fallback) { throw null; }
    @Real("listOf") public static java.util.List p(Object... elements) { throw null; }
    @Real("maxOrNull") public static Comparable n0(Iterable iterable) { throw null; }
    @Real("sortedWith") public static java.util.List x0(Iterable iterable, java.util.Comparator comparator) { throw null; }
    @Real("drop") public static List W(Iterable iterable, int n) { throw null; }
    @Real("joinToString$default") public static String j0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform, int mask, Object marker) { throw null; }
    @Real("emptyList") public static List m() { throw null; }
    /**
     * Kotlin throws ArithmeticException here; this throws NullPointerException.
     */
    @Real("throwIndexOverflow") public static void w() { throw null; }
    @Real("take") public static List y0(Iterable iterable, int n) { throw null; }
    @Real("firstOrNull") public static Object d0(List list) { throw null; }
    @Real("getOrNull") public static Object e0(List list, int index) { throw null; }
    @Real("first") public static Object b0(java.util.List list) { throw null; }
    @Real("mutableListOf") public static List s(Object... elements) { throw null; }
    @Real("last") public static Object l0(List list) { throw null; }
    @Real("singleOrNull") public static Object v0(java.util.List list) { throw null; }
    @Real("chunked") public static java.util.List T(Iterable iterable, int size) { throw null; }
    @Real("getLastIndex") public static int o(java.util.List list) { throw null; }
    /**
     * Likewise NullPointerException, not Kotlin's ArithmeticException.
     */
    @Real("throwCountOverflow") public static void v() { throw null; }
    @Real("toSet") public static java.util.Set H0(Iterable iterable) { throw null; }
    @Real("listOf") public static java.util.List e(Object element) { throw null; }
    @Real("plus") public static java.util.List q0(java.util.Collection collection, Iterable elements) { throw null; }
    @Real("addAll") public static boolean B(java.util.Collection collection, Iterable elements) { throw null; }
}
