package app.launcher

import android.content.Context
import kotlinx.coroutines.withContext
import m3.W_2

/**
 * Suspend handler for the page list. It removes the old overlay and picks the page whose id
 * matches the store's current id, or else the last page. It then runs [LoadPagesAction] on
 * [W_2.b].
 */
class PageLoader(
    private val layout: ItemLayoutController,
    private val store: CanvasStore,
    private val context: Context,
    private val transitions: ScreenTransitions,
) {

    suspend fun runWith(pages: List<NamedId>, name: String): String? {
        // The overlay is removed on the caller's dispatcher, before the switch.
        layout.removeOldOverlay()
        // With ids [3, 5, 9], a current id of 5 picks 5 and a current id of 7 picks 9. An empty
        // list throws NoSuchElementException.
        val id = pages.firstOrNull { it.id == store.currentId }?.id ?: pages.last().id
        return withContext(W_2.b()) {
            LoadPagesAction(context, pages, id, name, transitions, store).invoke()
        }
    }
}
