package kotlin;

import remap.Real;

/** kotlin.Result (shadow: value class, the static members take the boxed value; our Java calls R8's names) */
@Real("kotlin.Result")
public final class Result {
    public static Companion Companion;
    @Real("constructor-impl") public static Object b(Object value) { throw null; }
    @Real("isFailure-impl") public static boolean f(Object result) { throw null; }
    @Real("isSuccess-impl") public static boolean g(Object result) { throw null; }
    /** kotlin.Result$Companion */
    @Real("kotlin.Result$Companion")
    public static final class Companion {
    }
    /** kotlin.Result$Failure */
    @Real("kotlin.Result$Failure")
    public static final class Failure {
    }
    @Real("constructor-impl") public static Object constructorImpl(Object value) { throw null; }
    @Real("isFailure-impl") public static boolean isFailureImpl(Object result) { throw null; }
}
