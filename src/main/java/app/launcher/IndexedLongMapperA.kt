/*
 * Turns a span mapper that works on items into one that works on positions, which is the form lazy
 * grid span callbacks call with.
 */
package app.launcher

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class IndexedLongMapperA(
    private val mapper: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<*>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan = mapItemToLong(p1, p2)

    fun mapItemToLong(v: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The item is looked up by position first, so an index outside the list throws
        // IndexOutOfBoundsException before the mapper runs.
        return mapper(v, items[index])
    }
}
