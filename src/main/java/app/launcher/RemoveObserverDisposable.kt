/*
 * When the composition disposes this effect, it passes the stored observer to d on the stored
 * lifecycleOwnerState.
 */
package app.launcher

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.k_2
import androidx.lifecycle.LifecycleObserver

class RemoveObserverDisposable(
    private val lifecycleOwnerState: k_2,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwnerState.d(observer)
    }
}
