package app.launcher

/** Passes the chosen skin kinds on to [CanvasStore.chooseSkinKinds]. */
internal class SkinKindsReference(private val store: CanvasStore) : (Set<String>) -> Unit {
    /**
     * Invoking this reference and calling applySkinKinds do exactly the same.
     */
    override fun invoke(kinds: Set<String>) {
        applySkinKinds(kinds)
    }

    fun applySkinKinds(skinKinds: Set<String>) {
        store.chooseSkinKinds(skinKinds)
    }
}
