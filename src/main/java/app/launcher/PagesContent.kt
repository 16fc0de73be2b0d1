package app.launcher

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Hosts the canvas list: hands [store], [widgets] and three callbacks to
 * [CanvasScreens.showCanvasList].
 *
 * - The setup callback puts a default [MetaballStyle] into [stateA] and a default
 *   [PlateStyles] into [stateB].
 * - The reset callback resets every item of [layout] and then removes the old overlay.
 * - The loader is [PageLoader.runWith], remembered per [store], [context] and [transitions].
 */
class PagesContent(
    private val store: CanvasStore,
    private val widgets: WidgetHostManager,
    private val context: Context,
    private val transitions: ScreenTransitions,
    private val stateA: MutableState<MetaballStyle>,
    private val stateB: MutableState<PlateStyles>,
    private val layout: ItemLayoutController,
) {

    @Composable
    fun renderPages() {
        // With no keys, this lambda is built once and keeps the first instance's states.
        val setup: () -> Unit = remember {
            {
                stateA.value = MetaballStyle(0f, 0, null, 0f, 0f, 0f, 0f, 0f, 255, null)
                stateB.value = PlateStyles(null, null, null, null, 15, null)
            }
        }
        val reset: () -> Unit = remember {
            {
                // Every item is reset before the overlay goes, so the overlay is removed only
                // after all items are back to default.
                for (item in layout.items) {
                    item.resetAll()
                }
                layout.removeOldOverlay()
            }
        }
        // The key omits layout, so the loader keeps the first layout until store, context or
        // transitions changes.
        val loader = remember(store, context, transitions) {
            PageLoader(layout, store, context, transitions)::runWith
        }
        CanvasList(store, widgets, setup, reset, loader)
    }

}
