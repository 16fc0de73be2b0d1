package U;

import remap.Real;

/** androidx.compose.runtime.CompositionLocalKt */
@Real("androidx.compose.runtime.CompositionLocalKt")
public class CompositionLocalKt {
    /**
     * Both throw NullPointerException instead of providing values or creating a local.
     */
    @Real("CompositionLocalProvider") public static void d(ProvidedValue[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) { throw null; }

    @Real("staticCompositionLocalOf") public static ProvidableCompositionLocal j(kotlin.jvm.functions.Function0 defaultFactory) { throw null; }
}
