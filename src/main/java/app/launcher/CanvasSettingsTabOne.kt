/*
 * Renders a settings section by passing the held grid style and its change callback to
 * applyGridStyle.
 */
package app.launcher

import androidx.compose.runtime.Composable
import u.o_2

class CanvasSettingsTabOne(
    private val style: GridStyle,
    private val callback: (GridStyle) -> Unit
) {
    @Composable
    fun renderCanvasSettingsOne(scope: o_2) {
        applyGridStyle(style, callback)
    }
}
