/*
 * a throws NullPointerException instead of returning a MutableFloatState holding value.
 */
package runtime;

import remap.Real;

/** androidx.compose.runtime.PrimitiveSnapshotStateKt */
@Real("androidx.compose.runtime.PrimitiveSnapshotStateKt")
public class PrimitiveSnapshotStateKt {
    @Real("mutableFloatStateOf") public static MutableFloatState a(float value) { throw null; }
}
