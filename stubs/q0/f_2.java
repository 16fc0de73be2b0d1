/*
 * Every member throws NullPointerException here, where Compose's DrawScope returns its context,
 * size or center and draws images, rects and paths.
 */
package q0;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import remap.Real;

/** androidx.compose.ui.graphics.drawscope.DrawScope: the real methods stay abstract; the aliases are the names R8 gave them. */
@Real("androidx.compose.ui.graphics.drawscope.DrawScope")
public interface f_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {
    @Real("getDrawContext") default d_2 p1() { throw null; }
    @Real("drawImage-AZ2fEMs$default") static void Z1(f_2 scope, o0.W_2 image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int filterQuality, int mask, Object marker) { throw null; }
    @Real("drawRect-n-J9OG0$default") static void a1(f_2 scope, long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
    @Real("getSize-NH-jbRc") default long b() { throw null; }

    @Real("toPx-0680j_4") default float n1(float dp) { throw null; }
    @Real("drawPath-LG529CI$default") static void H1(f_2 scope, o0.h0_2 path, long color, float alpha, q0.DrawStyle style, ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
    @Real("getCenter-F1C5BW0") default long E1() { throw null; }
    @Real("drawRect-AsUm42w$default") static void u0(f_2 scope, androidx.compose.ui.graphics.Brush brush, long topLeft, long size, float alpha, androidx.compose.ui.graphics.drawscope.DrawStyle style, androidx.compose.ui.graphics.ColorFilter colorFilter, int blendMode, int mask, Object marker) { throw null; }
}
