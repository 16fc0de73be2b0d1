package app.launcher

import org.json.JSONArray

/** Passes the chosen skin kinds on to [CanvasStore.setExportParts], keyed as [SkinKind] keys. */
internal class SkinKindsReference(private val store: CanvasStore) : (Set<String>) -> Unit {
    /**
     * Invoking this reference and calling applySkinKinds do exactly the same.
     */
    override fun invoke(kinds: Set<String>) {
        applySkinKinds(kinds)
    }

    fun applySkinKinds(skinKinds: Set<String>) {
        store.setExportParts(SkinKind.Companion.fromJson(JSONArray(skinKinds)))
    }
}
