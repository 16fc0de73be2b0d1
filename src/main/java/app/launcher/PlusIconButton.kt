/*
 * Draws the Plus icon in the given color, passing 0.55 to drawLucideIcon; as a function object it
 * fits any (DrawScope, Color) slot.
 */
package app.launcher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object PlusIconButton : (DrawScope, Color) -> Unit {
    override fun invoke(scope: DrawScope, color: Color) {
        scope.drawLucideIcon(IconSet.Plus, color, 0.55f)
    }
}
