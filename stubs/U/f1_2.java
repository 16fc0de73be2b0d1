package U;

import remap.Real;

/** androidx.compose.runtime.RecomposeScopeImplKt */
@Real("androidx.compose.runtime.RecomposeScopeImplKt")
public final class f1_2 {
    /**
     * Throws NullPointerException instead of recomputing the flags.
     */
    @Real("updateChangedFlags") public static int a(int flags) { throw null; }
}
