package androidx.compose.ui.graphics.drawscope;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope (shadow: our Java calls R8's names on the real type) */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface DrawScope extends androidx.compose.ui.unit.Density {
    @Real("getDrawContext") default q0.d_2 p1() { throw null; }
    @Real("getSize-NH-jbRc") default long b() { throw null; }
}
