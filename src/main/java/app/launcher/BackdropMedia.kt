package app.launcher

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * State of the backdrop media dropdown: whether it is open, and whether the last copy of a picked
 * picture or video failed.
 */
class DropdownToggleState {
    var expanded by mutableStateOf(false)
    var failed by mutableStateOf(false)
}

/**
 * The copied media paths by backdrop source, read from their state.
 */
fun inverse(state: State<MutableMap<BackgroundType, String>>): MutableMap<BackgroundType, String> =
    state.value
