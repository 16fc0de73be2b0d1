package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawContext */
@Real("androidx.compose.ui.graphics.drawscope.DrawContext")
public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawContext {
    @Real("getTransform") default DrawTransform d() { throw null; }
}
