package U;

import remap.Real;

/** androidx.compose.runtime.SnapshotIntStateKt */
@Real("androidx.compose.runtime.SnapshotIntStateKt")
public class I1_2 {
    /**
     * Throws NullPointerException instead of creating the state.
     */
    @Real("mutableIntStateOf") public static z0_2 a(int value) { throw null; }
}
