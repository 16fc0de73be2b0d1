package h0;

import remap.Real;

/** androidx.compose.ui.Alignment (a second name of h0.e_2) */
@Real("androidx.compose.ui.Alignment")
public interface Alignment extends e_2 {
    @Real("Companion") Companion a = null;
    /** androidx.compose.ui.Alignment.Companion */
    @Real("androidx.compose.ui.Alignment$Companion")
    class a_2 extends e_2.a_2 {
    }
    @Real("Companion") Companion Companion = null;
    /** androidx.compose.ui.Alignment$Companion (the name our Java gives the type of a) */
    @Real("androidx.compose.ui.Alignment$Companion")
    class Companion extends a_2 {
        public androidx.compose.ui.Alignment getTopStart() { throw null; }
        public androidx.compose.ui.Alignment getCenter() { throw null; }
    }
}
