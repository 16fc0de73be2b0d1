/*
 * Singleton used as RoundButton tokens. invoke delegates to apply, which passes the scope and
 * color to drawRotateCcwGlyph.
 */
package app.launcher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object RoundButtonActionG : (DrawScope, Color) -> Unit {
    fun apply(scope: DrawScope, color: Color) = drawRotateCcwGlyph(scope, color)

    override fun invoke(scope: DrawScope, color: Color) { apply(scope, color) }
}
