package N0;

import remap.Real;

/** androidx.compose.ui.semantics.SemanticsModifierKt */
@Real("androidx.compose.ui.semantics.SemanticsModifierKt")
public class r_2 {
    /**
     * Throws; Compose returns a semantics modifier.
     */
    @Real("semantics$default") public static androidx.compose.ui.d_2 c(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties, int mask, Object marker) { throw null; }
}
