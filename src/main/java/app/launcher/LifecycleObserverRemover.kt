/*
 * On dispose, passes the stored observer to the owner's d call.
 */
package app.launcher

import U.W_2
import androidx.lifecycle.k_2
import androidx.lifecycle.o_2

class LifecycleObserverRemover(
    private val owner: k_2,
    private val observer: o_2
) : W_2 {
    override fun dispose() {
        owner.d(observer)
    }
}
