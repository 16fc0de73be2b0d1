package app.launcher

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Consumes the first down, even if it was already consumed, and notifies
 * [onSettled]. After that, every pointer change is consumed until no pointer
 * is pressed any more.
 */
suspend fun AwaitPointerEventScope.runDragSettle(
    onSettled: () -> Unit,
): Unit {
    // requireUnconsumed = false lets a down already consumed elsewhere still start the settle.
    awaitFirstDown(requireUnconsumed = false).consume()
    onSettled()
    // The check follows the body, so the event lifting the last pointer is also consumed.
    do {
        val event = awaitPointerEvent()
        event.changes.forEach { it.consume() }
    } while (event.changes.any { it.pressed })
}
