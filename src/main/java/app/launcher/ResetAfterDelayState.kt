/*
 * Forms the delayed end of a scroll gesture. If the job is not cancelled within 250 ms, it clears
 * the pending job, marks the gesture inactive and ends it on the controller with zero velocity.
 */
package app.launcher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class ResetAfterDelayState(
    private val pendingJob: Ref.ObjectRef<Job?>,
    private val setActive: (Boolean) -> Unit,
    private val controller: ItemLayoutController,
    private val startOffset: Ref.ObjectRef<Offset>,
    private val pointerScope: AwaitPointerEventScope,
    private val isEnabled: () -> Boolean
) {
    // Ends the scroll gesture once no further scroll event arrived for 250 ms.
    public suspend operator fun invoke(scope: CoroutineScope) {
        delay(250L)
        // This is cleared first so that the next scroll event sees no pending job and starts a
        // fresh gesture.
        pendingJob.element = null
        setActive(false)
        controller.onGestureEnd(
            startOffset.element,
            Offset.Zero,
            with(pointerScope) { settleDistance().toPx() },
            isEnabled()
        )
    }
}
