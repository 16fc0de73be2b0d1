package h0;

import remap.Real;

/** androidx.compose.ui.Alignment (an alias of h0.e_2) */
@Real("androidx.compose.ui.Alignment")
public interface Alignment extends e_2 {
    @Real("Companion") a_2 a = null;

    /** androidx.compose.ui.Alignment.Companion */
    @Real("androidx.compose.ui.Alignment$Companion")
    class a_2 extends e_2.a_2 {
    }
}
