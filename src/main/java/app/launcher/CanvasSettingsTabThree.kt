/*
 * Renders a settings section by passing the held canvas bounds and their change callback to
 * boundsSettingsWrapper.
 */
package app.launcher

import androidx.compose.runtime.Composable
import u.o_2

class CanvasSettingsTabThree(
    private val bounds: CanvasBounds,
    private val callback: (CanvasBounds) -> Unit
) {
    @Composable
    fun renderCanvasSettingsThree(scope: o_2) {
        boundsSettingsWrapper(bounds, callback)
    }
}
