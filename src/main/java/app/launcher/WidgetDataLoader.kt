/*
 * Reads widgetInfo.lazyPreview inside withContext on Dispatchers.Default, then stores that result,
 * which may be null, in the given holder.
 */
package app.launcher

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class WidgetDataLoader(
    private val widgetInfo: WidgetInfo
) {
    suspend fun runWith(holder: MutableState<Any?>) {
        val data = withContext(Dispatchers.Default) { WidgetDataFetcher(widgetInfo).runWith(this) }
        // This write runs after withContext returns, so the holder is set back on the caller's
        // dispatcher.
        holder.value = data
    }

    private class WidgetDataFetcher(private val widgetInfo: WidgetInfo) {
        suspend fun runWith(scope: CoroutineScope): Any? = widgetInfo.lazyPreview
    }
}
