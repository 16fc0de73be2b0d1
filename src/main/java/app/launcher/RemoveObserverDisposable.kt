package app.launcher

import androidx.compose.runtime.DisposableEffectResult as W_2
import androidx.lifecycle.k_2
import androidx.lifecycle.LifecycleObserver as o_2

/**
 * Keeps the owner and observer so that disposing acts on this same pair.
 */
class RemoveObserverDisposable(
    private val lifecycleOwnerState: k_2,
    private val observer: o_2,
) : W_2 {

    override fun dispose() {
        lifecycleOwnerState.d(observer)
    }
}
