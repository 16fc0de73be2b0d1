/*
 * Binds a canvas state to a size callback that takes only an IntSize.
 */
package app.launcher

import androidx.compose.ui.unit.IntSize

/**
 * Forwards viewport changes to [CanvasState.onViewport].
 */
internal class ViewportHandler(
    private val items: CanvasState,
) {
    fun onViewportChanged(offset: IntSize) {
        items.onViewport(offset)
    }
}
