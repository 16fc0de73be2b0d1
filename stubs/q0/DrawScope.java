/*
 * Every member throws NullPointerException here, where Compose's DrawScope reports its size,
 * converts dp or draws.
 */
package q0;

import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope: a second name of q0.f_2 (a Density too); the renamed members are default or static methods. */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface DrawScope extends f_2, c1.Density {
    @Real("getSize-NH-jbRc") default long b() { throw null; }
    @Real("toPx-0680j_4") default float n1(float value) { throw null; }
    @Real("drawRoundRect-u-Aw5IA$default") static void X0(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
    @Real("drawCircle-VaOC9Bg$default") static void z1(DrawScope scope, long color, float radius, long center, float alpha, DrawStyle style, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
    @Real("drawCircle-V9BoPsw$default") static void C0(DrawScope scope, o0.z_2 brush, float radius, long center, float alpha, DrawStyle style, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
}
