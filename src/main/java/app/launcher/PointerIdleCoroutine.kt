package app.launcher

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal class PointerIdleCoroutine {
    /**
     * requireUnconsumed = false takes even downs a child already consumed.
     */
    suspend fun AwaitPointerEventScope.runSuspend() {
        // Consumes every first down so it does not reach the content below
        awaitFirstDown(requireUnconsumed = false).consume()
    }
}
