package app.launcher

import androidx.compose.runtime.DisposableEffectResult as W_2

class CallbackRunnable(
    private val counter: KeyCounter?,
    private val key: Any
) : W_2 {
    override fun dispose() {
        // A null counter makes this a no-op; otherwise only this key goes.
        counter?.remove(key)
    }
}
