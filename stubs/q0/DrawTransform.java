/*
 * Each transform throws NullPointerException instead of changing the drawing transform.
 */
package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawTransform */
@Real("androidx.compose.ui.graphics.drawscope.DrawTransform")
public interface DrawTransform extends androidx.compose.ui.graphics.drawscope.DrawTransform {
    @Real("inset") default void i(float left, float top, float right, float bottom) { throw null; }
    @Real("translate") default void e(float left, float top) { throw null; }
    @Real("scale-0AR0LA0") default void h(float scaleX, float scaleY, long pivot) { throw null; }
    @Real("clipPath-mtrdD-E") default void c(o0.h0_2 path, int clipOp) { throw null; }
}
