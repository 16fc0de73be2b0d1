/*
 * Gives the mapper items[index] for each index it is called with.
 */
package app.launcher

class IndexedMapperB(
    private val mapper: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = mapItem(p1)

    fun mapItem(index: Int): Any? {
        return mapper(items[index])
    }
}
