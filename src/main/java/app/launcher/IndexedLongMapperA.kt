package app.launcher

import androidx.compose.foundation.lazy.grid.GridItemSpan as c_2
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as v_2

class IndexedLongMapperA(
    private val mapper: (v_2, Any?) -> c_2,
    private val items: List<*>
) : (v_2, Int) -> c_2 {
    override fun invoke(p1: v_2, p2: Int): c_2 = mapItemToLong(p1, p2)

    /**
     * v passes to mapper unchanged; an out-of-range index throws before mapper runs.
     */
    fun mapItemToLong(v: v_2, index: Int): c_2 {
        return mapper(v, items[index])
    }
}
