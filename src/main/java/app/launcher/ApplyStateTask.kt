/*
 * Holds a focus manager, a boolean state and a focus state, and its runWith passes all three to
 * onPointerInput in a single suspending call.
 */
package app.launcher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope

private class ApplyStateTask(
    private val focusManager: FocusManager,
    private val state: MutableState<Boolean>,
    private val focusState: State<FocusState>
) {
    suspend fun runWith(scope: CoroutineScope) {
        onPointerInput(focusManager, state, focusState)
    }
}
