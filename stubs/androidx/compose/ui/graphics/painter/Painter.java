package androidx.compose.ui.graphics.painter;

import remap.Real;

/** androidx.compose.ui.graphics.painter.Painter (shadow: our Java overrides R8's name of getIntrinsicSize) */
@Real("androidx.compose.ui.graphics.painter.Painter")
public abstract class Painter {
    @Real("getIntrinsicSize-NH-jbRc") public abstract long h();
    protected abstract void onDraw(androidx.compose.ui.graphics.drawscope.DrawScope drawScope);
}
