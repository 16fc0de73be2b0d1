package U;

import remap.Real;

/** androidx.compose.runtime.RecomposeScopeImplKt (a second name of U.f1_2, which is final) */
@Real("androidx.compose.runtime.RecomposeScopeImplKt")
public class ComposeBitMask {
    @Real("updateChangedFlags") public static int a(int flags) { throw null; }
}
