package Q0;

import remap.Real;

/** androidx.compose.ui.text.TextPainterKt */
@Real("androidx.compose.ui.text.TextPainterKt")
public class TextPainterKt {
    /**
     * Throws NullPointerException, while drawText paints the measured layout.
     */
    @Real("drawText-d8-rzKo$default") public static void c(androidx.compose.ui.graphics.drawscope.DrawScope scope, TextLayoutResult textLayoutResult, long color, long topLeft, float alpha, androidx.compose.ui.graphics.Shadow shadow, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle, int blendMode, int mask, Object marker) { throw null; }
}
