/*
 * Draws with the given color through drawFillLayer; MenuContent passes it as a button's onPress.
 */
package app.launcher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object MenuPressAction : (DrawScope, Color) -> Unit {
    override fun invoke(scope: DrawScope, color: Color) {
        drawFillLayer(scope, color)
    }
}
