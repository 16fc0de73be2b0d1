package app.launcher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ResolveWidgetSettings(
    private val rowIndex: RowIndex?,
    private val scope: CoroutineScope,
    private val selectedApp: MutableState<LaunchableApp?>,
    private val hiddenItems: MutableState<Set<String>>,
    private val selectedSet: MutableState<Boolean>,
    private val selectedItem: MutableState<String>,
    private val intState: U.z0_2,
    private val appState: MutableState<PageKind>,
    private val map: Map<PageKind, Any>,
    private val slot: Int
) {
    /**
     * Needs both a selected app and a row index, or nothing changes.
     */
    suspend fun runWith() {
        val app = readSelectedApp(selectedApp) ?: return
        val row = rowIndex ?: return
        val packageName = app.component.packageName
        // A package with positions that is not yet hidden is only added to hiddenItems. The
        // selection is kept, so the next call passes this check.
        if (row.positions.containsKey(packageName) && packageName !in getHiddenItems(hiddenItems)) {
            setHiddenItems(hiddenItems, getHiddenItems(hiddenItems) + packageName)
            return
        }

        // Cleared before branching, so neither branch sees the same selection twice.
        updateState(selectedApp, null)
        val cells = row.positions[packageName]
        // A missing positions entry shows a message formatted with the app label.
        if (cells == null) {
            setSelectedItem(
                selectedSet,
                selectedItem,
                intState,
                StringRes.formatString(ResourceIds3.noWidgetsMessage, app.label)
            )
        } else {
            updateAppState(appState, PageKind.Widgets)
            scope.launch { RetryLoop(map, cells, slot).runWith() }
        }
    }
    private class RetryLoop(
        private val map: Map<PageKind, Any>,
        private val cells: Int,
        private val slot: Int
    ) {
        suspend fun runWith() {
            // Two frames pass before the lookup. getValue throws if the Widgets entry is still
            // absent.
            repeat(2) { withFrameNanos {} }
            val host = map.getValue(PageKind.Widgets) as w.d0_2
            awaitGesture(host, cells, slot)
        }
    }
}
