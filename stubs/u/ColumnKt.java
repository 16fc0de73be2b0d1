package u;

import remap.Real;

/** androidx.compose.foundation.layout.ColumnKt */
@Real("androidx.compose.foundation.layout.ColumnKt")
public class ColumnKt {
    /**
     * Throws; Compose returns a MeasurePolicy.
     */
    @Real("columnMeasurePolicy") public static E0.MeasurePolicy a(d_2.m_2 verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) { throw null; }
}
