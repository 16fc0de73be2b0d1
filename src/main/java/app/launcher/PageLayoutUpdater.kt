package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Re-snaps every unpinned item that is off its snapped position, settles it
 * in four passes of [DragResolver.computeSettledOffset], and notifies once
 * if any item moved.
 */
internal class PageLayoutUpdater(
    private val items: CanvasState,
    private val dragResolver: DragResolver,
    private val function: (CanvasObject) -> Boolean,
) {
    fun CoroutineScope.runSuspend() {
        items.clampPanOffset()
        var pageChanged: Boolean = false
        for (item in items.items.toList()) {
            if (!item.isPinned()) {
                val snapped: Long = items.snapItemOffset(item, item.getPosition())
                // Items already on their snapped position are skipped and do not count as a
                // change.
                if (!(snapped == item.getPosition())) {
                    item.setPosition(snapped)
                    // Each of the four passes recomputes the settled offset and stores its snapped
                    // value.
                    for (iter in 0 until 4) {
                        items.setItemOffset(
                            item,
                            items.snapItemOffset(item, dragResolver.computeSettledOffset(items, item, function)),
                        )
                    }
                    pageChanged = true
                }
            }
        }
        // Notifies once per run, however many items moved.
        if (pageChanged) {
            items.notifyItemsChanged()
        }
    }
}
