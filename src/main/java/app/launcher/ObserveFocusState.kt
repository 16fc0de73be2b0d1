/*
 * Collects the boolean returned by host.a() through snapshotFlow and calls onPointerInput with the
 * focus manager, flag state and focus state each time that value is true. snapshotFlow reads the
 * value again whenever snapshot state it read changes, and it emits only values that differ from
 * the last one, so a true that stays true triggers one call. False values are received but do
 * nothing.
 */
package app.launcher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveFocusState(
    private val host: w.d0_2,
    private val focusManager: FocusManager,
    private val state: MutableState<Boolean>,
    private val focusState: State<FocusState>
) {
    suspend fun runWith(scope: CoroutineScope) {
        // collect on a snapshotFlow does not finish by itself, so this call suspends until its
        // coroutine is cancelled.
        snapshotFlow { isEnabled(host) }.collect(BooleanCallback(focusManager, state, focusState))
    }

    private fun isEnabled(host: w.d0_2) = host.a()


    private class BooleanCallback(
        private val focusManager: FocusManager,
        private val state: MutableState<Boolean>,
        private val focusState: State<FocusState>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) = emitBoolean(value)

        suspend fun emitBoolean(value: Boolean) {
            if (value) onPointerInput(focusManager, state, focusState)
        }
    }
}
