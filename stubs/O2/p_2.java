package O2;

import remap.Real;

/** kotlin.Result */
@Real("kotlin.Result")
public final class p_2 {
    @Real("Companion") public static a_2 p;

    /**
     * Throws, unlike Kotlin; field p stays null.
     */
    @Real("constructor-impl") public static Object b(Object value) { throw null; }

    @Real("kotlin.Result$Companion")
    public static final class a_2 {
    }
    @Real("isFailure-impl") public static boolean f(Object result) { throw null; }
    @Real("exceptionOrNull-impl") public static Throwable d(Object result) { throw null; }
    @Real("isSuccess-impl") public static boolean g(Object result) { throw null; }
}
