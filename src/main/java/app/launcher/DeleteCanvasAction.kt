package app.launcher

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Runs [CanvasStore.duplicateCanvas] on the canvas, then clears [dirty]. */
internal fun runSuspend(store: CanvasStore, canvas: CanvasSpec, dirty: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    store.duplicateCanvas(canvas.id)
    dirty.value = false
}
