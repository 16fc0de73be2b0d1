package u;

import remap.Real;

/** androidx.compose.foundation.layout.RowScope */
@Real("androidx.compose.foundation.layout.RowScope")
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
    /**
     * Throws; Compose returns a weighted modifier.
     */
    @Real("weight$default") static androidx.compose.ui.d_2 b(androidx.compose.foundation.layout.RowScope scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; }
}
