package app.launcher

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState

// The drawer's search field keeps its text, its "search is open" flag and its focus in states;
// these read and write them for the field's effects.

internal fun getFilterState(focusState: State<FocusState>): FocusState = focusState.value

internal fun toggleFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setText(state: MutableState<String>, text: String) {
    state.value = text
}

/**
 * The list below the field is being scrolled: the field gives up its focus, which hides the keyboard,
 * and the search-open flag is cleared. The text stays.
 */
internal fun onPointerInput(focusManager: FocusManager, state: MutableState<Boolean>, focusState: State<FocusState>) {
    if (focusState.value.hasFocus) {
        focusManager.clearFocus()
    }
    state.value = false
}

/** Scrolls the drawer's grid so that the item at index starts offset pixels into the view. */
internal suspend fun scrollGridTo(state: LazyGridState, index: Int, offset: Int) {
    state.scrollToItem(index, offset)
}

/**
 * Closes the search once a result's card has done its action: the field gives up its focus and
 * the query is emptied.
 */
internal fun setFlag(focusManager: FocusManager, query: MutableState<String>) {
    focusManager.clearFocus()
    query.value = ""
}
