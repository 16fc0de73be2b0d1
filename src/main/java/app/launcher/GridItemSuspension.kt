/*
 * Packages a lazy-grid scroll as a suspend block: the coroutine scope is ignored, and scrollGridTo
 * runs with the fixed index and offset.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.grid.LazyGridState

class GridItemSuspension(
    private val state: LazyGridState,
    private val index: Int,
    private val offset: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        scrollGridTo(state, index, offset)
    }
}
