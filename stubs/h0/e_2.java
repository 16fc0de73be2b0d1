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

        @Real("getTop") public androidx.compose.ui.Alignment.Vertical l() { throw null; }
        @Real("getCenter") public androidx.compose.ui.Alignment e() { throw null; }
        @Real("getCenterHorizontally") public b_2 g() { throw null; }
        @Real("getBottomCenter") public androidx.compose.ui.Alignment b() { throw null; }
        @Real("getTopEnd") public androidx.compose.ui.Alignment n() { throw null; }
        @Real("getCenterVertically") public c_2 i() { throw null; }
    }
    /** androidx.compose.ui.Alignment.Horizontal */
    @Real("androidx.compose.ui.Alignment$Horizontal") interface b_2 extends androidx.compose.ui.Alignment.Horizontal { }
    /** androidx.compose.ui.Alignment.Vertical */
    @Real("androidx.compose.ui.Alignment$Vertical") interface c_2 extends androidx.compose.ui.Alignment.Vertical { }
}
