/*
 * Renders a settings section by passing the held grid style and its callback to settingRow.
 */
package app.launcher

import androidx.compose.runtime.Composable
import u.o_2

class CanvasSettingsTabTwo(
    private val style: GridStyle,
    private val callback: (GridStyle) -> Unit
) {
    @Composable
    fun renderCanvasSettingsTwo(scope: o_2) {
        settingRow(style, callback)
    }
}
