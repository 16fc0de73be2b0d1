package u;

import remap.Real;

/** androidx.compose.foundation.layout.ColumnScope */
@Real("androidx.compose.foundation.layout.ColumnScope")
public interface o_2 extends androidx.compose.foundation.layout.ColumnScope {
}
