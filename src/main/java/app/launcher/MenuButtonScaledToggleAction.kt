/*
 * Paints the selection ring in the given color, passing the inverse of active, between calls of i
 * with 0.27 times a derived value and its negation.
 */
package app.launcher

import n0.k_2
import androidx.compose.ui.graphics.Color
import q0.f_2

internal class MenuButtonScaledToggleAction(private val active: Boolean) : ((f_2, Color) -> Unit) {
    override fun invoke(p1: f_2, p2: Color) {
        val factor = k_2.j(p1.b()) * 0.27f
        val should = active
        p1.p1().d().i(factor, factor, factor, factor)
        try {
            p1.paintSelectionRing(p2, should.not())
        } finally {
            p1.p1().d().i(-factor, -factor, -factor, -factor)
        }
    }
}
