/*
 * Resolves an index to its list item, then passes that item through the mapper.
 */
package app.launcher

class IndexedMapperD(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = mapItem(p1)

    fun mapItem(index: Int): Any? {
        return mapper(items[index])
    }
}
