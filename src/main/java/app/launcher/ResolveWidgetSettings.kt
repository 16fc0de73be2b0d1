/*
 * Handles the selected app against the row index. An app that is listed in the row's positions but
 * is not yet hidden is added to the hidden set, and the selection is kept. In every other case the
 * selection is cleared and one of two things follows: a message is shown when the app has no
 * position, or the page switches to Widgets and a launched coroutine scrolls the grid to the app's
 * position.
 */
package app.launcher

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResolveWidgetSettings(
    private val rowIndex: RowIndex?,
    private val scope: CoroutineScope,
    private val selectedApp: MutableState<LaunchableApp?>,
    private val hiddenItems: MutableState<Set<String>>,
    private val selectedSet: MutableState<Boolean>,
    private val selectedItem: MutableState<String>,
    private val intState: U.z0_2,
    private val appState: MutableState<PathType>,
    private val map: Map<PathType, Any>,
    private val slot: Int
) {
    /**
     * Example: positions {pkg→4} with an empty hidden set. The first run only makes the hidden set
     * {pkg}. The next run clears the selection, switches to Widgets and scrolls to item 4.
     */
    suspend fun runWith() {
        val app = readSelectedApp(selectedApp) ?: return
        // A null selection or a null row index ends the call without touching any state.
        val row = rowIndex ?: return
        val packageName = app.component.packageName
        // The early return leaves selectedApp set, so a later run can reach the scroll branch.
        if (row.positions.containsKey(packageName) && packageName !in getHiddenItems(hiddenItems)) {
            setHiddenItems(hiddenItems, getHiddenItems(hiddenItems) + packageName)
            return
        }

        updateState(selectedApp, null)
        // A package missing from positions gives null, and that null selects the message branch.
        val cells = row.positions[packageName] as Int?
        if (cells == null) {
            setSelectedItem(
                selectedSet,
                selectedItem,
                intState,
                Strings.formatString(ResourceIds3.noWidgetsMessage, app.label)
            )
        } else {
            updateAppState(appState, PathType.Widgets)
            // The scroll runs in the given scope rather than this coroutine, so runWith returns
            // without waiting for it.
            scope.launch { RetryLoop(map, cells, slot).runWith() }
        }
    }
    private class RetryLoop(
        private val map: Map<PathType, Any>,
        private val cells: Int,
        private val slot: Int
    ) {
        suspend fun runWith() {
            // Gives the switch to the Widgets page two frames to recompose before the grid entry
            // is read.
            repeat(2) { withFrameNanos {} }
            // getValue throws if the map holds no Widgets entry. The value is cast to w.d0_2 here
            // and then to LazyGridState in awaitGesture.
            val host = map.getValue(PathType.Widgets) as w.d0_2
            awaitGesture(host, cells, slot)
        }
    }
}

private fun readSelectedApp(state: MutableState<LaunchableApp?>): LaunchableApp? = state.value

private fun getHiddenItems(state: MutableState<Set<String>>): Set<String> = state.value

private fun setHiddenItems(state: MutableState<Set<String>>, items: Set<String>) {
    state.value = items
}

private fun <T> updateState(state: MutableState<T>, value: T) {
    state.value = value
}

private fun updateAppState(state: MutableState<PathType>, page: PathType) {
    state.value = page
}

/**
 * Shows message: the text is set, the flag raised and the counter bumped, so the pending reset
 * (DelayedReset) starts over.
 */
private fun setSelectedItem(shown: MutableState<Boolean>, text: MutableState<String>, counter: U.z0_2, message: String) {
    text.value = message
    shown.value = true
    counter.intValue += 1
}

/** Scrolls the widget grid to the app's first cell, slot pixels into it. */
private suspend fun awaitGesture(grid: w.d0_2, cells: Int, slot: Int) {
    (grid as Any as LazyGridState).animateScrollToItem(cells, slot)
}
