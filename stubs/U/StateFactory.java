package U;

import remap.Real;

/** androidx.compose.runtime.SnapshotStateKt (a second name of U.SnapshotStateKt, which is final) */
@Real("androidx.compose.runtime.SnapshotStateKt")
public class StateFactory {
    @Real("mutableStateOf$default") public static MutableState g(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
}
