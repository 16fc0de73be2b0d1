/*
 * Pointer input handler that recognises taps through detectTapGestures but runs no action for
 * them.
 */
package app.launcher

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private object EmptyPointerHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {})
    }
}
