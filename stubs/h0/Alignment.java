package h0;

import remap.Real;

/** androidx.compose.ui.Alignment */
@Real("androidx.compose.ui.Alignment")
public interface Alignment extends androidx.compose.ui.Alignment {
    Companion Companion = null;
    /** androidx.compose.ui.Alignment.Companion */
    @Real("androidx.compose.ui.Alignment$Companion")
    class Companion {
        public Alignment getTopStart() { throw null; }
        public Alignment getCenter() { throw null; }
        @Real("getCenterHorizontally") public androidx.compose.ui.Alignment.Horizontal g() { throw null; }
    }
    @Real("Companion") Companion a = null;
}
