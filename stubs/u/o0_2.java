package u;

import remap.Real;

/** androidx.compose.foundation.layout.RowKt */
@Real("androidx.compose.foundation.layout.RowKt")
public class o0_2 {
    /**
     * Throws; Compose returns a MeasurePolicy.
     */
    @Real("rowMeasurePolicy") public static E0.B_2 b(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
