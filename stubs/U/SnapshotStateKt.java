package U;

import remap.Real;

/** androidx.compose.runtime.SnapshotStateKt */
@Real("androidx.compose.runtime.SnapshotStateKt")
public final class SnapshotStateKt {
    /**
     * Every factory here throws NullPointerException instead of creating snapshot state.
     */
    @Real("mutableStateOf$default") public static MutableState g(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
    @Real("mutableStateListOf") public static <T> e0.SnapshotStateList<T> d() { throw null; }
    @Real("mutableStateMapOf") public static <K, V> e0.SnapshotStateMap<K, V> e() { throw null; }
    public static <T> e0.SnapshotStateList<T> mutableStateListOf() { throw null; }
}
