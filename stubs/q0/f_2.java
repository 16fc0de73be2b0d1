package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface f_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {
    @Real("getSize-NH-jbRc") default long b() { throw null; }

    @Real("getDrawContext") default d_2 p1() { throw null; }
}
