/*
 * Renders a settings section by passing the held edge-scroll style and its change callback to
 * decorateEdgeScroll.
 */
package app.launcher

import androidx.compose.runtime.Composable
import u.o_2

class PhoneSettingsTabContent(
    private val edgeScroll: EdgeScrollStyle,
    private val callback: (EdgeScrollStyle) -> Unit
) {
    @Composable
    fun renderPhoneSettingsTab(scope: o_2) {
        decorateEdgeScroll(edgeScroll, callback)
    }
}
