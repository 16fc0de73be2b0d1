package U;

import remap.Real;

/** androidx.compose.runtime.CompositionLocalKt */
@Real("androidx.compose.runtime.CompositionLocalKt")
public class H_2 {
    /**
     * Both factories throw NullPointerException instead of creating a CompositionLocal.
     */
    @Real("staticCompositionLocalOf") public static a1_2 j(kotlin.jvm.functions.Function0 defaultFactory) { throw null; }
    @Real("compositionLocalOf$default") public static a1_2 h(androidx.compose.runtime.SnapshotMutationPolicy policy, b3.Function0 defaultFactory, int mask, Object marker) { throw null; }
}
