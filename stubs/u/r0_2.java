package u;

import remap.Real;

/** androidx.compose.foundation.layout.RowScope */
@Real("androidx.compose.foundation.layout.RowScope")
public interface r0_2 extends androidx.compose.foundation.layout.RowScope {
}
