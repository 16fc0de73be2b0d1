/*
 * Applies the item mapper to the list entry at the requested index.
 */
package app.launcher

class IndexedMapperC(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = mapItem(p1)

    fun mapItem(index: Int): Any? {
        return mapper(items[index])
    }
}
