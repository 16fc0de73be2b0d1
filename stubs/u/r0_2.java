package u;

import remap.Real;

/** androidx.compose.foundation.layout.RowScope */
@Real("androidx.compose.foundation.layout.RowScope")
public interface r0_2 extends androidx.compose.foundation.layout.RowScope {
    /**
     * Throws; Compose returns a weighted modifier.
     */
    @Real("weight$default") static androidx.compose.ui.d_2 b(r0_2 scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; }
}
