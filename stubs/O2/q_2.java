package O2;

import remap.Real;

/** kotlin.ResultKt */
@Real("kotlin.ResultKt")
public final class q_2 {
    /**
     * Throws; Kotlin wraps it.
     */
    @Real("createFailure") public static Object a(Throwable exception) { throw null; }
}
