package u;

import remap.Real;

/** androidx.compose.foundation.layout.ColumnScope */
@Real("androidx.compose.foundation.layout.ColumnScope")
public interface o_2 extends androidx.compose.foundation.layout.ColumnScope {
    /**
     * Throws; Compose returns a weighted modifier.
     */
    @Real("weight$default") static androidx.compose.ui.d_2 c(androidx.compose.foundation.layout.ColumnScope scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) { throw null; }
}
