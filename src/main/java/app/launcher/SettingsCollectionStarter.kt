/*
 * Creates the shared state for one gesture, an empty pending job and a zero start offset. It then
 * runs SettingsCollectionLoop in a single pointer event scope, which suspends until the coroutine
 * is cancelled.
 */
package app.launcher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class SettingsCollectionStarter(
    private val pointerInputScope: PointerInputScope,
    private val controller: ItemLayoutController,
    private val setActive: (Boolean) -> Unit,
    private val onChanged: () -> Unit,
    private val isEnabled: () -> Boolean
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The loop and its delayed jobs share this by reference, so all of them see the same
        // pending job.
        val pendingJob = Ref.ObjectRef<Job?>()
        val startOffset = Ref.ObjectRef<Offset>().also {
            it.element = Offset.Zero
        }
        pointerInputScope.awaitPointerEventScope {
            with(SettingsCollectionLoop(pendingJob, controller, startOffset, setActive, onChanged, scope, isEnabled)) { invoke() }
        }
    }
}
