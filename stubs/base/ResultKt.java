/*
 * Throws, unlike Kotlin's createFailure.
 */
package base;

import remap.Real;

/** kotlin.ResultKt */
@Real("kotlin.ResultKt")
public final class ResultKt {
    @Real("createFailure") public static Object a(Throwable exception) { throw null; }
}
