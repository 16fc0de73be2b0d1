/*
 * Wraps the controller's ownPoint as a plain (CanvasObject) -> Offset function value. Both invoke
 * and ownPointOf simply delegate to it.
 */
package app.launcher

import androidx.compose.ui.geometry.Offset

class OwnPointFunction(private val receiver: ItemLayoutController) : (CanvasObject) -> Offset {

    override fun invoke(p1: CanvasObject): Offset = ownPointOf(p1)

    fun ownPointOf(p1: CanvasObject): Offset = receiver.ownPoint(p1)
}
