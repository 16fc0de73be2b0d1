/*
 * Bundles every argument for one deferred call: a suspend method sleeps, checks the transition
 * once, and hands the captured values unchanged to prepareCard.
 */
package app.launcher

import O2.n_2
import U.g2_2
import androidx.lifecycle.k_2
import kotlinx.coroutines.delay
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Waits 1200 ms and then, unless [canvasTransition] is still running its
 * enter transition, calls [prepareCard] with the captured values.
 */
internal class DelayedLauncherTask(
    private val canvasTransition: CanvasTransition,
    private val canvasStore: CanvasStore,
    private val lifecycleOwnerState: k_2,
    private val itemLayout: CanvasState,
    private val pictureCache: CanvasPictureCache,
    private val offset: Long,
    private val state: g2_2<LauncherSettings>,
    private val actionState: ActionState,
    private val shape: GraphicsLayer,
) {
    suspend fun runSuspend(n: n_2<*, *>) {
        // If the calling coroutine is cancelled during this wait, delay throws
        // CancellationException and prepareCard is never reached.
        delay(1200L)
        // The check runs once after the wait; a still-running enter transition skips the card with
        // no retry.
        if (!canvasTransition.isEnterRunning()) {
            prepareCard(
                canvasStore, lifecycleOwnerState, itemLayout, pictureCache, offset,
                state, actionState, shape,
            )
        }
    }
}
