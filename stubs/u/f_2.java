package u;

import remap.Real;

/** androidx.compose.foundation.layout.BoxScope: the real methods stay abstract; the aliases are the names R8 gave them. */
@Real("androidx.compose.foundation.layout.BoxScope")
public interface f_2 extends androidx.compose.foundation.layout.BoxScope {
}
