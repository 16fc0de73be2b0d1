/*
 * Calls i with 0.29 times a derived value on all four arguments, paints the selection dot, then
 * calls i with the negated value inside finally.
 */
package app.launcher

import n0.k_2
import androidx.compose.ui.graphics.Color
import q0.f_2

internal object MenuButtonScaledAction : ((f_2, Color) -> Unit) {
    override fun invoke(p1: f_2, p2: Color) {
        val startAngle = k_2.j(p1.b()) * 0.29f
        p1.p1().d().i(startAngle, startAngle, startAngle, startAngle)
        try {
            p1.paintSelectionDot(p2)
        } finally {
            p1.p1().d().i(-startAngle, -startAngle, -startAngle, -startAngle)
        }
    }
}
