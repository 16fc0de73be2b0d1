/*
 * Each accessor throws NullPointerException, unlike Compose's DrawContext.
 */
package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawContext */
@Real("androidx.compose.ui.graphics.drawscope.DrawContext")
public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawContext {
    @Real("getCanvas") default o0.B_2 i() { throw null; }
    @Real("getTransform") default DrawTransform d() { throw null; }
    @Real("getSize-NH-jbRc") default long b() { throw null; }
    @Real("setSize-uvyYCjk") default void e(long size) { throw null; }
}
