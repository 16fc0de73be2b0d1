package u;

import remap.Real;

/** androidx.compose.foundation.layout.BoxScope (an alias of u.f_2) */
@Real("androidx.compose.foundation.layout.BoxScope")
public interface BoxScope extends f_2 {
}
