/*
 * The tracing methods throw NullPointerException, unlike Compose's.
 */
package runtime;

import remap.Real;

/** androidx.compose.runtime.ComposerKt */
@Real("androidx.compose.runtime.ComposerKt")
public final class ComposerKt extends U.ComposerKt {
    public static boolean isTraceInProgress() { throw null; }
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) { throw null; }
    public static void traceEventEnd() { throw null; }
}
