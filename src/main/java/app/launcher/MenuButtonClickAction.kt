package app.launcher

import androidx.compose.ui.graphics.Color as H_2
import androidx.compose.ui.graphics.drawscope.DrawScope as f_2

/**
 * Stateless draw callback, so one shared object serves every use.
 */
internal object MenuButtonClickAction : ((f_2, H_2) -> Unit) {
    override fun invoke(p1: f_2, p2: H_2) = p1.drawInfoGlyph(p2)
}
