package app.launcher

import androidx.compose.foundation.lazy.grid.GridItemSpan as c_2
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as v_2

class IndexedLongMapperB(
    private val mapper: (v_2, Any?) -> c_2,
    private val items: List<*>
) : (v_2, Int) -> c_2 {
    override fun invoke(p1: v_2, p2: Int): c_2 = mapItemToLong(p1, p2)

    /**
     * v is forwarded unchanged; items[index] throws when index falls outside items.
     */
    fun mapItemToLong(v: v_2, index: Int): c_2 {
        return mapper(v, items[index])
    }
}
