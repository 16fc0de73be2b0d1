/*
 * Runs listProviders in the context given by W_2.a(), then stores its result as the produced
 * value.
 */
package app.launcher

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.withContext
import m3.W_2

suspend fun ProduceStateScope<Any?>.UpdateValueCoroutine(widgetHostManager: WidgetHostManager) {
    value = withContext(W_2.a()) {
        widgetHostManager.listProviders()
    }
}
