package u;

import remap.Real;

/** androidx.compose.foundation.layout.SpacerKt */
@Real("androidx.compose.foundation.layout.SpacerKt")
public class t0_2 {
    /**
     * Throws; emits no spacer.
     */
    @Real("Spacer") public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
