package N0;

import remap.Real;

/** androidx.compose.ui.semantics.SemanticsPropertiesKt */
@Real("androidx.compose.ui.semantics.SemanticsPropertiesKt")
public class A_2 {
    /**
     * Throws; Compose sets the description.
     */
    @Real("setContentDescription") public static void V(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, String value) { throw null; }
}
