package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope: a real interface (a Density too); the renamed members are default or static methods. */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface DrawScope extends androidx.compose.ui.graphics.drawscope.DrawScope, c1.Density {
    @Real("getSize-NH-jbRc") default long b() { throw null; }
    @Real("drawRoundRect-u-Aw5IA$default") static void X0(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
    @Real("drawCircle-VaOC9Bg$default") static void z1(DrawScope scope, long color, float radius, long center, float alpha, DrawStyle style, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
    @Real("getCenter-F1C5BW0") default long E1() { throw null; }
}
