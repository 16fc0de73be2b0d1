/*
 * g throws NullPointerException instead of creating a MutableState.
 */
package runtime;

import remap.Real;

/** androidx.compose.runtime.SnapshotStateKt */
@Real("androidx.compose.runtime.SnapshotStateKt")
public final class SnapshotStateKt {
    @Real("mutableStateOf$default") public static MutableState g(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int mask, Object marker) { throw null; }
}
