/*
 * Draws the home glyph in the given color, usable as a plain function value.
 */
package app.launcher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object MenuButtonResetAction : ((DrawScope, Color) -> Unit) {
    override fun invoke(p1: DrawScope, p2: Color) = p1.drawHomeGlyph(p2)
}
