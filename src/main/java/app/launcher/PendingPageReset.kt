package app.launcher

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Jumps to [offset] and centers the item held in [pendingState], if any.
 */
internal class PendingPageReset(
    private val items: CanvasState,
    private val offset: Long,
    private val pendingState: MutableState<DesktopIcon?>,
) {
    fun CoroutineScope.runSuspend() {
        items.jumpToOffset(offset)
        // The jump always comes first; with no pending item only the jump applies.
        getLayer(pendingState)?.let { pending ->
            items.centerItem(pending)
        }
    }
}
