package app.launcher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope

internal class SetFocusAndInput(
    private val focused: Boolean,
    private val focusRequester: FocusRequester,
    private val focusManager: FocusManager,
    private val focusState: State<FocusState>,
    private val flagState: MutableState<Boolean>,
    private val textState: MutableState<String>
) {
    /**
     * Focusing requests focus only when the focus state does not yet report focused, then sets the
     * flag. Unfocusing clears focus, empties the text and clears the flag.
     */
    suspend fun runWith(scope: CoroutineScope) {
        if (focused) {
            if (!getFilterState(focusState).isFocused) {
                focusRequester.requestFocus()
                toggleFlag(flagState, true)
            }
        } else {
            focusManager.clearFocus()
            setText(textState, "")
            toggleFlag(flagState, false)
        }
    }
}
