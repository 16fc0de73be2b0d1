/*
 * Opens the dialog through setDialogOpen whenever the attached element is tapped, by running
 * Compose tap detection on its pointer input.
 */
package app.launcher

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapHandler(private val dialogState: MutableState<Boolean>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The tap position is ignored, so every tap passes true.
        detectTapGestures { dialogState.setDialogOpen(true) }
    }
}
