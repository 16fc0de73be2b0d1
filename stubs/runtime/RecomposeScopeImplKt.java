/*
 * a throws NullPointerException, where Compose's updateChangedFlags returns an int.
 */
package runtime;

import remap.Real;

/** androidx.compose.runtime.RecomposeScopeImplKt */
@Real("androidx.compose.runtime.RecomposeScopeImplKt")
public class RecomposeScopeImplKt {
    @Real("updateChangedFlags") public static int a(int flags) { throw null; }
}
