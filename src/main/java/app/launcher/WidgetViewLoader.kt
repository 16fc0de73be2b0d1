/*
 * Builds a widget preview view once per state. It creates RemoteViews from the provider's package
 * and the given layout, then applies them with a new FrameLayout as parent. The first try runs on
 * Dispatchers.Default, and if that yields null a second try runs on the caller's context. A view
 * that results is cached in views under key; if both tries fail, setDrawerOpen is called with
 * true.
 */
package app.launcher

import android.widget.RemoteViews
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WidgetViewLoader(
    private val widgetInfo: WidgetInfo,
    private val layoutId: Int,
    private val wrapper: android.view.ContextThemeWrapper,
    private val views: MutableMap<String, android.view.View>,
    private val key: String,
    private val drawerState: MutableState<Boolean>
) {
    suspend fun runWith(state: MutableState<android.view.View?>) {
        // A view already held in state ends the call, so nothing is inflated or cached again.
        if (state.value != null) return
        val mgr = RemoteViews(widgetInfo.info.provider.packageName, layoutId)
        val previewSrc = android.widget.FrameLayout(wrapper)
        val inflater = RemoteViewInflater(mgr, wrapper, previewSrc)
        val inflated = withContext(Dispatchers.Default) { inflater.runWith(this) }
        // runCatching turns an exception from this second apply into null, so a double failure
        // leaves state null instead of throwing.
        val result = inflated ?: runCatching { mgr.apply(wrapper, previewSrc) }.getOrNull()
        state.value = result
        val current = state.value
        // The key (the provider's component) keys the cached view.
        if (current != null) views[key] = current else setDrawerOpen(drawerState, true)
    }

    private class RemoteViewInflater(
        private val views: RemoteViews,
        private val wrapper: android.view.ContextThemeWrapper,
        private val layout: android.widget.FrameLayout
    ) {
        /**
         * Any exception thrown while applying is caught here and reported as null.
         */
        suspend fun runWith(scope: CoroutineScope): android.view.View? =
            runCatching { views.apply(wrapper, layout) }.getOrNull()
    }
}
