/*
 * Cleans up a Compose effect by removing its key from the counter when disposed; a null counter
 * does nothing.
 */
package app.launcher

import androidx.compose.runtime.DisposableEffectResult

class CallbackRunnable(
    private val counter: KeyCounter?,
    private val key: Any
) : DisposableEffectResult {
    override fun dispose() {
        counter?.remove(key)
    }
}
