/*
 * Each method throws NullPointerException, even where Kotlin's returns normally.
 */
package c3;

import remap.Real;

/** kotlin.jvm.internal.Intrinsics */
@Real("kotlin.jvm.internal.Intrinsics")
public final class p_2 {
    @Real("checkNotNullExpressionValue") public static void f(Object value, String expression) { throw null; }

    @Real("checkNotNullParameter") public static void g(Object value, String name) { throw null; }

    @Real("throwUninitializedPropertyAccessException") public static void q(String propertyName) { throw null; }

    @Real("areEqual") public static boolean c(Object first, Object second) { throw null; }
    @Real("checkNotNull") public static void d(Object value) { throw null; }
}
