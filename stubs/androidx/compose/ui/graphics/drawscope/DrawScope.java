/*
 * Every method throws NullPointerException, where Compose's DrawScope returns its size and draw
 * context and draws lines and rounded rectangles.
 */
package androidx.compose.ui.graphics.drawscope;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope (shadow: our Java calls R8's names on the real type) */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface DrawScope extends androidx.compose.ui.unit.Density {
    @Real("getDrawContext") default q0.d_2 p1() { throw null; }
    @Real("getSize-NH-jbRc") default long b() { throw null; }
    @Real("getSize-NH-jbRc") default long getSize() { throw null; }
    @Real("drawRoundRect-u-Aw5IA$default") static void drawRoundRect$default(DrawScope scope, long color, long topLeft, long size, long cornerRadius, androidx.compose.ui.graphics.drawscope.DrawStyle style, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
    @Real("drawLine-NGM6Ib0$default") static void drawLine$default(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, androidx.compose.ui.graphics.PathEffect pathEffect, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
}
