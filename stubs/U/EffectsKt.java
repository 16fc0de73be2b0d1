package U;

import remap.Real;

/** androidx.compose.runtime.EffectsKt (an alias of U.a0_2) */
@Real("androidx.compose.runtime.EffectsKt")
public class EffectsKt extends a0_2 {
    /**
     * Throws NullPointerException instead of scheduling the effect.
     */
    @Real("SideEffect") public static void i(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
