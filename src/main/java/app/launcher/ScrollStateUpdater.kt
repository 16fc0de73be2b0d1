package app.launcher

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * When the setting read from [settingsState] differs from [flagState], calls
 * [CanvasState.setDragging] with its default; then stores the setting in [flagState].
 */
internal class ScrollStateUpdater(
    private val items: CanvasState,
    private val flagState: MutableState<Boolean>,
    private val settingsState: MutableState<Boolean>,
) {
    fun CoroutineScope.runSuspend() {
        val dragging: Boolean = getSettingsState(settingsState).isEnabled()
        // setDragging runs only on a change, so repeating the same setting does nothing.
        if (isFlagSet(flagState) != dragging) {
            items.setDragging()
        }
        // Stored every run to keep the next comparison current.
        writeBooleanState(flagState, dragging)
    }
}
