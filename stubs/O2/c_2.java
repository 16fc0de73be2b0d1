package O2;

import remap.Real;

/** kotlin.ExceptionsKt */
@Real("kotlin.ExceptionsKt")
public final class c_2 {
    /**
     * Throws; Kotlin returns trace text.
     */
    @Real("stackTraceToString") public static String c(Throwable throwable) { throw null; }
}
