/*
 * A suspend block that reads the current selection from the state and scrolls its matching
 * requester into view.
 */
package app.launcher

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.relocation.BringIntoViewRequester

class MapLoadSuspension(
    private val map: Map<Any?, BringIntoViewRequester>,
    private val state: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val selected = state.value
        // getValue throws NoSuchElementException if the selected value has no requester in the
        // map.
        map.getValue(selected).bringIntoView()
    }
}
