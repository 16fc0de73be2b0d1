/*
 * Companion stays null and b throws, unlike Kotlin.
 */
package base;

import remap.Real;

/** kotlin.Result */
@Real("kotlin.Result")
public final class Result {
    @Real("Companion") public static Companion Companion;
    @Real("constructor-impl") public static Object b(Object value) { throw null; }
    /** kotlin.Result$Companion */
    @Real("kotlin.Result$Companion")
    public static final class Companion {
    }
}
