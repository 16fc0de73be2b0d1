package u;

import remap.Real;

/** androidx.compose.foundation.layout.BoxScope */
@Real("androidx.compose.foundation.layout.BoxScope")
public interface f_2 extends androidx.compose.foundation.layout.BoxScope {
    @Real("align") default androidx.compose.ui.d_2 b(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) { throw null; }
}
