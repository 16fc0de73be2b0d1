package U;

import remap.Real;

/** androidx.compose.runtime.ComposerKt */
@Real("androidx.compose.runtime.ComposerKt")
public class ComposerKt {
    /**
     * Every method here throws NullPointerException, even the trace queries.
     */
    @Real("isTraceInProgress") public static boolean N() { throw null; }

    @Real("traceEventEnd") public static void V() { throw null; }

    @Real("traceEventStart") public static void W(int key, int dirty1, int dirty2, String info) { throw null; }

    public static boolean isTraceInProgress() { throw null; }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) { throw null; }

    public static void traceEventEnd() { throw null; }
}
