/*
 * Turns an item mapper into an index mapper by reading items[index] first.
 */
package app.launcher

class IndexedMapperA(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = mapItem(p1)

    fun mapItem(index: Int): Any? {
        return mapper(items[index])
    }
}
