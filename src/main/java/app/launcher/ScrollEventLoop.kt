/*
 * Loops forever, consuming each scroll change and passing its position and a zoom factor derived
 * from the vertical scroll delta to `onZoom`.
 */
package app.launcher

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.ScrollEventLoop(onZoom: State<(Offset, Float) -> Unit>) {
    while (true) {
        val event = awaitPointerEvent()
        val change = event.firstScrollChange()
        if (change != null) {
            change.consume()
            onZoom.value(change.position, scrollZoomFactor(change.scrollDelta.y))
        }
    }
}
