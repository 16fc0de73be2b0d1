/*
 * Draws the info glyph in the given color, usable as a plain function value.
 */
package app.launcher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object MenuButtonClickAction : ((DrawScope, Color) -> Unit) {
    override fun invoke(p1: DrawScope, p2: Color) = p1.drawInfoGlyph(p2)
}
