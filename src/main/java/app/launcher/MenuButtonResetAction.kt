package app.launcher

import androidx.compose.ui.graphics.Color as H_2
import androidx.compose.ui.graphics.drawscope.DrawScope as f_2

/**
 * Stateless, so one shared object draws this glyph for every button.
 */
internal object MenuButtonResetAction : ((f_2, H_2) -> Unit) {
    override fun invoke(p1: f_2, p2: H_2) = p1.drawHomeGlyph(p2)
}
