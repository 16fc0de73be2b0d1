package app.launcher

import U.W_2

class CallbackRunnable(
    private val counter: KeyCounter?,
    private val key: Any
) : W_2 {
    override fun a() {
        // A null counter makes this a no-op; otherwise only this key goes.
        counter?.remove(key)
    }
}
