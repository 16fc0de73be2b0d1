/*
 * Each method throws NullPointerException, even on non-null input.
 */
package jvm;

import remap.Real;

/** kotlin.jvm.internal.Intrinsics */
@Real("kotlin.jvm.internal.Intrinsics")
public final class Intrinsics {
    @Real("checkNotNullParameter") public static void g(Object value, String name) { throw null; }
    public static void checkNotNullParameter(Object value, String name) { throw null; }
    @Real("areEqual") public static boolean c(Object first, Object second) { throw null; }
    @Real("checkNotNull") public static void d(Object value) { throw null; }
}
