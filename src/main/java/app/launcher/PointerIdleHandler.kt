/*
 * Repeats once per gesture: each gesture gets a new PointerIdleCoroutine, which consumes that
 * gesture's first down and nothing after it.
 */
package app.launcher

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object PointerIdleHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            with(PointerIdleCoroutine()) { runSuspend() }
        }
    }
}
