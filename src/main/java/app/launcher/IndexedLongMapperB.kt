/*
 * Wraps an item-based span mapper so that the grid can call it with an index, and resolves that
 * index against the held list.
 */
package app.launcher

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class IndexedLongMapperB(
    private val mapper: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<*>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan = mapItemToLong(p1, p2)

    fun mapItemToLong(v: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The list lookup comes before the mapper, so an index outside the list throws
        // IndexOutOfBoundsException without calling it.
        return mapper(v, items[index])
    }
}
