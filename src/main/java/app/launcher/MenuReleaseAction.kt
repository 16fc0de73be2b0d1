/*
 * Draws with the given color through drawInfoGlyph; MenuContent passes it as the settings button's
 * onPress.
 */
package app.launcher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object MenuReleaseAction : (DrawScope, Color) -> Unit {
    override fun invoke(scope: DrawScope, color: Color) {
        drawInfoGlyph(scope, color)
    }
}
