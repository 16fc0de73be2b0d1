package c3;

import remap.Real;

/** kotlin.jvm.internal.Intrinsics */
@Real("kotlin.jvm.internal.Intrinsics")
public final class Intrinsics {
    @Real("areEqual") public static boolean c(Object first, Object second) { throw null; }

    @Real("checkNotNull") public static void d(Object value) { throw null; }

    @Real("checkNotNullExpressionValue") public static void f(Object value, String expression) { throw null; }

    @Real("checkNotNullParameter") public static void g(Object value, String name) { throw null; }

    public static void checkNotNullParameter(Object value, String name) { throw null; }
}
