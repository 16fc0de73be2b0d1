/*
 * Suspends on pointer events after a press and returns once the press is lifted, the pointer
 * disappears, or the pointer moves past the slop.
 */
package app.launcher

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

// Consumes every event until the tracked pointer is lifted, lost or moved beyond the touch slop.
internal suspend fun AwaitPointerEventScope.SwipeDismissCollector(target: PointerInputChange) {
    var events: PointerEvent = awaitPointerEvent()
    while (true) {
        val items = events.changes
        // Every change in the event is consumed before the check, including changes from other
        // pointers.
        items.forEach { it.consume() }
        val match = items.firstOrNull { item -> item.id == target.id }
        if (match == null || !match.pressed) {
            return
        }
        // Distance is measured from the starting target position, not from the previous event.
        val dragDistance = (match.position - target.position).getDistance()
        if (dragDistance > viewConfiguration.touchSlop) {
            return
        }
        events = awaitPointerEvent()
    }
}
