package o0;

import remap.Real;

/** androidx.compose.ui.graphics.Canvas: the real methods stay abstract; the aliases are the names R8 gave them. */
@Real("androidx.compose.ui.graphics.Canvas")
public interface B_2 extends androidx.compose.ui.graphics.Canvas {
    @Real("saveLayer") default void x(n0.g_2 bounds, f0_2 paint) { throw null; }
    @Real("restore") default void u() { throw null; }
    @Real("save") default void m() { throw null; }
}
