package U;

import remap.Real;

/** androidx.compose.runtime.SnapshotLongStateKt */
@Real("androidx.compose.runtime.SnapshotLongStateKt")
public class L1_2 {
    /**
     * Throws NullPointerException instead of creating the state.
     */
    @Real("mutableLongStateOf") public static A0_2 a(long value) { throw null; }
}
