/*
 * Pointer input handler that calls the supplied callback once for every tap that detectTapGestures
 * reports, wherever in the element the tap lands.
 */
package app.launcher

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private class PointerTapHandler(private val callback: () -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { runAction(callback, it) })
    }

    private fun runAction(callback: () -> Unit, offset: Offset) {
        callback()
    }
}
