package U;

import remap.Real;

/** androidx.compose.runtime.EffectsKt */
@Real("androidx.compose.runtime.EffectsKt")
public class a0_2 {
    /**
     * Throws NullPointerException instead of running the effect.
     */
    @Real("DisposableEffect") public static void a(Object key1, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
