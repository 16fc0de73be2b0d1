package U;

import remap.Real;

/** androidx.compose.runtime.SnapshotStateKt */
@Real("androidx.compose.runtime.SnapshotStateKt")
public class T1_2 {
    /**
     * Both throw NullPointerException instead of creating snapshot state.
     */
    @Real("mutableStateOf$default") public static B0_2 g(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
    @Real("mutableStateMapOf") public static e0.H_2 e() { throw null; }
}
