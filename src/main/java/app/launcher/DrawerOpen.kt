package app.launcher

import androidx.compose.runtime.MutableState

/** Opens (true) or closes (false) the drawer whose visibility the state holds. */
internal fun setDrawerOpen(state: MutableState<Boolean>, open: Boolean) {
    state.value = open
}
