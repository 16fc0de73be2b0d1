/*
 * Follows one touch gesture from the first down until every pointer is released. It sends down,
 * move and up events for the first pointer through onEvent and feeds that pointer's positions into
 * a velocity tracker. The controller is marked active once the viewport size differs from its size
 * at the down. On release, a changed size ends the gesture on the controller with a fling
 * velocity; an unchanged size calls setBoolean(false) instead.
 */
package app.launcher

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.util.VelocityTracker

internal class TrackSelectionCollector(
    private val controller: ItemLayoutController,
    private val onEvent: (InputEvent) -> Unit,
    private val setActive: (Boolean) -> Unit,
    private val settleDistancePx: Float,
    private val isEnabled: () -> Boolean
) {
    public suspend operator fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = false lets a down that another handler already consumed still start
        // tracking.
        val down = awaitFirstDown(requireUnconsumed = false)
        controller.resetState()
        onEvent(InputEvent.DownEvent(down.position.packedValue, null))
        val startOffset = controller.getCurrentOffset()
        val startSize = controller.getViewportSize()
        val tracker = VelocityTracker()
        tracker.addPosition(down.uptimeMillis, down.position)
        // The fling velocity is only used while no more than one pointer was pressed.
        var singlePointer = true
        while (true) {
            // The Final pass sees each event after the other handlers have had their turn.
            val event = awaitPointerEvent(PointerEventPass.Final)
            if (event.changes.count { it.pressed } > 1) {
                singlePointer = false
            }
            if (controller.getViewportSize() != startSize) {
                setActive(true)
            }
            // Only the first pointer drives moves and velocity. Other pointers only affect
            // singlePointer and the release check.
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change != null) {
                tracker.addPosition(change.uptimeMillis, change.position)
                if (change.pressed) {
                    onEvent(InputEvent.MoveEvent(change.position.packedValue, null))
                }
            }
            if (!event.changes.any { it.pressed }) {
                onEvent(InputEvent.UpEvent.INSTANCE)
                val sizeChanged = controller.getViewportSize() != startSize
                setActive(false)
                if (sizeChanged) {
                    // For example, if a second finger was pressed at any point, the gesture ends
                    // with zero velocity.
                    val velocity = if (singlePointer) {
                        val v = tracker.calculateVelocity()
                        Offset(v.x, v.y)
                    } else {
                        Offset.Zero
                    }
                    controller.onGestureEnd(startOffset, velocity, settleDistancePx, isEnabled())
                } else {
                    controller.setBoolean(false)
                }
                return
            }
        }
    }
}
