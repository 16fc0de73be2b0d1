package u;

import remap.Real;

/** androidx.compose.foundation.layout.BoxScope */
@Real("androidx.compose.foundation.layout.BoxScope")
public interface BoxScope extends androidx.compose.foundation.layout.BoxScope {
}
