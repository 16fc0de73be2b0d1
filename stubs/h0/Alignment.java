package h0;

import remap.Real;

/** androidx.compose.ui.Alignment (a second name of h0.e_2) */
@Real("androidx.compose.ui.Alignment")
public interface Alignment extends e_2 {
}
