/*
 * Waits 2200 milliseconds and then clears the boolean state through setStateFlag, unless
 * readIntState reports zero for intState.
 */
package app.launcher

import kotlinx.coroutines.delay

internal class DelayedReset(
    private val intState: U.z0_2,
    private val state: androidx.compose.runtime.MutableState<Boolean>
) {
    suspend fun runWith(scope: kotlinx.coroutines.CoroutineScope) {
        // A zero reading ends the task at once, so there is no delay and the flag is left
        // unchanged.
        if (readIntState(intState) == 0) return
        delay(2200)
        setStateFlag(state, false)
    }
}
