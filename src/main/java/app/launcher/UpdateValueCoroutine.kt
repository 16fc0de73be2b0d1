package app.launcher

import androidx.compose.runtime.ProduceStateScope as Y0_2
import kotlinx.coroutines.withContext
import m3.W_2

suspend fun Y0_2<Any?>.UpdateValueCoroutine(widgetHostManager: WidgetHostManager) {
    // The providers are listed on W_2.a(); value is assigned only after that returns.
    value = withContext(W_2.a()) {
        widgetHostManager.listProviders()
    }
}
