/*
 * Turns a stream of pointer events into scroll gesture steps on the controller. The first event
 * after an idle period resets the controller, records its offset and marks the gesture active.
 * Every event cancels the pending end job, applies a factor from the vertical scroll delta and
 * schedules a new ResetAfterDelayState. The shared refs let this loop and the delayed job agree on
 * whether a gesture is running.
 */
package app.launcher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class SettingsCollectionLoop(
    private val pendingJob: Ref.ObjectRef<Job?>,
    private val controller: ItemLayoutController,
    private val startOffset: Ref.ObjectRef<Offset>,
    private val setActive: (Boolean) -> Unit,
    private val onChanged: () -> Unit,
    private val scope: CoroutineScope,
    private val isEnabled: () -> Boolean
) {
    public suspend operator fun AwaitPointerEventScope.invoke() {
        while (true) {
            val event = awaitPointerEvent()
            // Events with no primary pointer are skipped and left unconsumed.
            val change = findPrimaryPointer(event) ?: continue
            change.consume()
            if (pendingJob.element == null) {
                controller.resetState()
                startOffset.element = controller.getCurrentOffset()
                setActive(true)
            }
            pendingJob.element?.cancel()
            // onChanged fires only when the controller reports that the delta had an effect.
            if (controller.onDragDelta(change.position, Offset.Zero, zoomFactorFor(change.scrollDelta.y))) {
                onChanged()
            }
            // Each scroll event restarts the delayed end of the gesture.
            pendingJob.element = scope.launch {
                ResetAfterDelayState(pendingJob, setActive, controller, startOffset, this@invoke, isEnabled).invoke(this)
            }
        }
    }
}
