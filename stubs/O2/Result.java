package O2;

import remap.Real;

/** kotlin.Result */
@Real("kotlin.Result")
public final class Result {
    @Real("Companion") public static Companion Companion;

    /**
     * Throws, though Kotlin returns the value unchanged; both Companion fields stay null.
     */
    @Real("constructor-impl") public static Object b(Object value) { throw null; }

    @Real("kotlin.Result$Companion")
    public static class Companion {
    }
    @Real("isFailure-impl") public static boolean f(Object result) { throw null; }
    @Real("Companion") public static a_2 p;
    /** kotlin.Result$Companion */
    @Real("kotlin.Result$Companion")
    public static final class a_2 extends Companion {
    }
    @Real("exceptionOrNull-impl") public static Throwable d(Object result) { throw null; }
}
