package app.launcher

import android.content.ComponentName

/**
 * Binds the widget's provider; when that yields an id, stores it on the widget
 * and refreshes the layout.
 */
class BindServiceContinuation(
    private val widget: WidgetCanvas,
    private val widgetHostManager: WidgetHostManager,
    private val itemLayout: ItemLayoutController,
) {
    suspend fun invokeBind() {
        val currentComponent: ComponentName = widget.provider
        val result = widgetHostManager.bindAndConfigure(currentComponent)
        // A null id leaves the widget unchanged and skips the refresh.
        if (result != null) {
            // Stored before the refresh so the refreshed layout sees the new id.
            widget.widgetId = result
            itemLayout.refresh()
        }
    }
}
