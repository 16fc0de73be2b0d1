package u;

import remap.Real;

/** androidx.compose.foundation.layout.BoxScope */
@Real("androidx.compose.foundation.layout.BoxScope")
public interface BoxScope extends androidx.compose.foundation.layout.BoxScope {
    @Real("matchParentSize") default androidx.compose.ui.d_2 a(androidx.compose.ui.Modifier modifier) { throw null; }
}
