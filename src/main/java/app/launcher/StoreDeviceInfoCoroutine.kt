/*
 * Producer for produceState that runs IconProcessor.countIcons in the context from W_2.a(), then
 * publishes the result as the state's value.
 */
package app.launcher

import android.content.Context
import kotlinx.coroutines.withContext
import m3.W_2
import androidx.compose.runtime.ProduceStateScope

class StoreDeviceInfoCoroutine(private val context: Context) {
    suspend fun runSuspend(state: ProduceStateScope<Any?>) {
        val info = withContext(W_2.a()) {
            IconProcessor.countIcons(context)
        }
        state.value = info
    }
}
