package app.launcher

import androidx.compose.runtime.mutableStateMapOf

/**
 * Counts registrations per key. Removing a key drops it with its whole count.
 */
class KeyCounter {
    private val counts = mutableStateMapOf<Any, Int>()

    fun remove(key: Any) {
        counts.remove(key)
    }
}
