/*
 * Singleton used as RoundButton tokens. invoke delegates to apply, which passes the scope and
 * color to drawRoundedFill.
 */
package app.launcher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object RoundButtonActionF : (DrawScope, Color) -> Unit {
    fun apply(scope: DrawScope, color: Color) = drawRoundedFill(scope, color)

    override fun invoke(scope: DrawScope, color: Color) { apply(scope, color) }
}
