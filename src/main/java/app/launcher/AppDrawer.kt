package app.launcher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The selection ring of a radio-like mark (placeholder art: one circle in [color]): an outline
 * when [empty], else filled. Java calls it by this name.
 */
@JvmName("paintSelectionRing")
fun DrawScope.paintSelectionRing(color: Color, empty: Boolean) {
    if (empty) {
        val width = size.minDimension * 0.1f
        drawCircle(color, radius = (size.minDimension - width) / 2f, style = Stroke(width))
    } else {
        drawCircle(color)
    }
}
