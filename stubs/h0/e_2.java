package h0;

import remap.Real;

/** androidx.compose.ui.Alignment */
@Real("androidx.compose.ui.Alignment")
public interface e_2 extends androidx.compose.ui.Alignment {
    @Real("Companion") a_2 a = null;

    /** androidx.compose.ui.Alignment.Companion */
    @Real("androidx.compose.ui.Alignment$Companion")
    class a_2 {
        @Real("getStart") public androidx.compose.ui.Alignment.Horizontal k() { throw null; }

        @Real("getCenterVertically") public androidx.compose.ui.Alignment.Vertical l() { throw null; }
        @Real("getCenterHorizontally") public androidx.compose.ui.Alignment.Horizontal g() { throw null; }
    }
}
