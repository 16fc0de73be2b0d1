package app.launcher

/** Passes the chosen skin kinds on to [CanvasStore.setExportParts]. */
internal class SkinKindsReference(private val store: CanvasStore) : (Set<SkinKind>) -> Unit {
    /**
     * Invoking this reference and calling applySkinKinds do exactly the same.
     */
    override fun invoke(kinds: Set<SkinKind>) {
        applySkinKinds(kinds)
    }

    fun applySkinKinds(skinKinds: Set<SkinKind>) {
        store.setExportParts(skinKinds)
    }
}
