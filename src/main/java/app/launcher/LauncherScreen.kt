package app.launcher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The settings glyph (placeholder art: one filled circle in [color]); Java calls it by this name. */
@JvmName("drawSettingsGlyph")
fun DrawScope.drawSettingsGlyph(color: Color) {
    drawCircle(color, radius = size.minDimension * 0.3f)
}
