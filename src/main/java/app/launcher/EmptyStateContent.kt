package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Shows the canvas chooser for [store], together with whether an item is selected. The chooser's
 *  callback opens [NavItem.Phone] on [side] with [pages]. */
class EmptyStateContent(
    private val store: CanvasStore,
    private val selected: CanvasObject?,
    private val side: SideState,
    private val pages: List<IndexedContent>,
) {

    @Composable
    fun renderEmpty() {
        // Only whether an item is selected reaches the chooser, not the item itself.
        val hasSelected = selected != null
        // Keyed on side and pages, so the callback always opens the current pages.
        val notify: () -> Unit = remember(side, pages) { { notifyPhone(side, pages) } }
        CanvasChooser(store, hasSelected, notify)
    }

    private fun notifyPhone(side: SideState, pages: List<IndexedContent>) {
        side.selectAmong(NavItem.Phone, ResourceIds3.phoneTitle, pages)
    }
}
