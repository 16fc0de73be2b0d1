/*
 * Provides a stateless pointer input handler that runs tap detection but takes no action on a tap.
 */
package app.launcher

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * As an object, a single shared instance serves every caller.
 */
internal object NoOpPointerHandler : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {})
    }
}
