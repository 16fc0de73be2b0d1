package app.launcher

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

/**
 * Suspends until the layout controller is no longer moving.
 */
internal class FlagWaitContinuation(private val itemLayout: ItemLayoutController) {
    private fun isRunning(): Boolean {
        return itemLayout.isMoving
    }

    /**
     * Returns at once if not moving. The result is always false, the value that ended the wait.
     */
    suspend fun invokeWait(): Boolean {
        return snapshotFlow { isRunning() }.first { !it }
    }
}
