package app.launcher

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

// Waits for the first pointer down in the scope, using the default options.
internal class ScreenCheckSuspend {
    /**
     * requireUnconsumed defaults to true, so an already consumed down is skipped.
     */
    suspend fun AwaitPointerEventScope.runWith(): PointerInputChange = awaitFirstDown()
}
