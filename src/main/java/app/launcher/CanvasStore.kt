package app.launcher

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Owns the canvas list, which canvas is on screen, and where every hop has left you,
 * persisted across process death.
 */
class CanvasStore(private val context: Context) {

    private val prefs = context.getSharedPreferences("canvases", Context.MODE_PRIVATE)

    private val canvasList = mutableStateOf(loadCanvases())
    /**
     * Must come after canvases, since it reads canvases. A stored id that no longer names a
     * canvas falls back to the first canvas.
     */
    private val currentIdState = mutableLongStateOf(
        prefs.getLong(KEY_CURRENT, DEFAULT_IDS).takeIf { current -> canvases.any { it.id == current } }
            ?: canvases.first().id,
    )
    /**
     * Also declared after canvases, because loadTrail drops entries whose canvas is no longer
     * listed.
     */
    private val trail = mutableStateOf(loadTrail())
    // The home canvas, as distinct from the canvas left on screen.
    private val homeId = mutableLongStateOf(prefs.getLong(KEY_HOME, DEFAULT_IDS))
    /**
     * A missing or unparsable stored value falls back to the defaults instead of throwing.
     */
    private val skinKinds = mutableStateOf(
        runCatching { SkinKind.Companion.fromJson(prefs.getString(KEY_SKIN_KINDS, null)?.let { JSONArray(it) }) }.getOrNull()
            ?: SkinKind.Companion.allKinds,
    )

    /** The home canvas, which may since have been deleted. */
    private val homeIdValue: Long get() = homeId.longValue

    /** The canvas on screen. */
    val currentId: Long get() = currentIdState.longValue

    /**
     * The home canvas, falling back to the first canvas if it has since been deleted.
     */
    fun getValidHomeId(): Long =
        homeIdValue
            .takeIf { home -> canvases.any { it.id == home } }
            ?: canvases.first().id

    /** The canvases. */
    @get:JvmName("getPages") val canvases: List<CanvasSpec> get() = canvasList.value

    private fun toName(id: Long) = context.getString(R.string.canvas_name, id.toInt())

    /** Hands out an id above every canvas so far and remembers the one after it. */
    private fun firstId(): Long {
        val next = prefs.getLong(KEY_NEXT_ID, 0L)
        // Ids are never reused, even after a delete. For example, with a stored next of 5 and a
        // highest id of 7, this hands out 8 and stores 9.
        val id = maxOf(next, canvases.maxOf { it.id } + 1L)
        prefs.edit().putLong(KEY_NEXT_ID, id + 1L).apply()
        return id
    }

    /** Sums the icons counted for [ids] over every canvas not in [ids]. */
    fun countItemsFor(ids: Set<Long>): Int =
        canvases
            .filter { it.id !in ids }
            .sumOf { canvas ->
                val objectStore = ObjectStore(context, canvas.id)
                ids.sumOf { objectStore.countIconsAt(it) }
            }

    /** The widgets placed on the canvases [ids]; deleting those canvases releases them. */
    fun widgetCount(ids: Set<Long>): Int =
        ids.sumOf { WidgetUtils.collectWidgetIds(ObjectStore(context, it).getIcons()).size }

    suspend fun duplicateCanvas(id: Long): Long {
        val many = firstId()

        // NonCancellable lets the copy finish once started, since the id has already been
        // consumed.
        withContext(Dispatchers.IO + NonCancellable) {
            val from = AppSettingsStore(context, id)
            val to = AppSettingsStore(context, many)

            // Copy the background files into the new canvas's folder.
            val walpaper = from.loadBackdrop()
            val folder = backdropFile(context, many)
            // Yields null when the file is missing or the copy fails, so the new backdrop simply
            // lacks that path.
            fun copy(path: String?) = path?.let { File(it) }?.takeIf { it.exists() }?.let {
                runCatching { it.copyTo(File(folder, it.name), overwrite = true).path }.getOrNull()
            }
            to.saveBackdrop(walpaper.copy(walpaper.color, walpaper.source, copy(walpaper.image), copy(walpaper.ownVideo), walpaper.tiled, walpaper.imageScale, walpaper.videoScale, walpaper.tileAlpha, walpaper.parallax))
            to.saveMetaballs(from.loadMetaballs())
            to.savePlates(from.loadPlates())
            to.setBench(from.loadBench())
            PictureCache.copyCache(context, id, many)

            val source = ObjectStore(context, id)
            val target = ObjectStore(context, many)
            // Widget icons are left out because widget ids belong to the host. Deleting either
            // canvas removes its widget ids from the host, which would break the other canvas's
            // copy.
            target.setIcons(source.getIcons().filter { it !is WidgetObject })
            source.cameraPosition?.let { camera -> target.saveCamera(camera.t(), source.zoom, source.cameraScreen) }
        }

        // Falls back to the default name when the source is not in the list.
        val title = canvases.firstOrNull { it.id == id }?.name ?: toName(id)
        // The canvas is listed only after its data has been written.
        saveCanvases(canvases + CanvasSpec(many, context.getString(R.string.canvas_copy, title)))
        return many
    }

    /** Renames a canvas; a name that is blank once trimmed is ignored. */
    fun rename(id: Long, name: String) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return

        saveCanvases(canvases.map { if (it.id == id) CanvasSpec(id, trimmed) else it })
    }

    /** Puts a canvas other than the current one back to the default style. */
    fun resetLook(id: Long) {
        if (id == currentId) return

        val settings = AppSettingsStore(context, id)
        settings.saveMetaballs(MetaballsKt.getDefaultStyle())
        settings.savePlates(PlateStyles(null, null, null, null, 15, null))
    }

    /** Moves to an existing canvas, forgetting the trail. */
    fun switchTo(id: Long) {
        if (id == currentId) return
        if (canvases.none { it.id == id }) return

        saveTrail(emptyList())
        saveCurrentId(id)
    }

    /** Moves to the home canvas, forgetting the trail. */
    fun goHome(screen: IntSize) {
        val home = getValidHomeId()
        if (home == currentId) return

        saveTrail(emptyList())
        // The camera is stored on the target before switching, so the target opens at this screen.
        ObjectStore(context, home).restoreView(screen.packedValue)
        saveCurrentId(home)
    }

    /** The trail of canvases left by hops, oldest first. */
    fun getTrail(): List<LinkedPlate> = trail.value

    /** Adds a canvas with a default name and returns its id. */
    fun createCanvas(): Long {
        val many = firstId()
        saveCanvases(canvases + CanvasSpec(many, toName(many)))
        return many
    }

    suspend fun importSkin(
        uri: Uri,
        archiveName: CanvasGroup,
        title: List<KeyLabel>,
        target: Set<SkinKind>,
        picks: Boolean,
        widgets: WidgetHostManager,
    ): ImportResult {
        // Allocate an id for every imported canvas before importing.
        val newIds = title.associate { it.key to firstId() }

        val result = withContext(Dispatchers.IO + NonCancellable) {
            SkinArchive.INSTANCE.importSkin(context, uri, newIds, archiveName, target)
        }
        // On failure, no canvas is listed. The allocated ids stay consumed.
        if (result !is ImportResult.Toggle) return result

        widgets.startHosting()

        val refs = canvases
        val existingNames: MutableSet<String> =
            if (picks) LinkedHashSet() else refs.map { it.name }.toMutableSet()
        val specs = title.map { entry ->
            val id = newIds.getValue(entry.key)
            // A blank name becomes the default name. Names are also made unique among the names
            // imported so far.
            val name = uniqueName(entry.name.trim().ifEmpty { toName(id) }, existingNames)
            existingNames.add(name)
            CanvasSpec(id, name)
        }
        saveCanvases(refs + specs)

        // Land on the canvas the archive names, else on the first one imported.
        val landing = archiveName.name?.let { newIds[it] } ?: specs.first().id
        // Switching first matters because deleteScreenBorderDp refuses the current canvas. New ids
        // are above every existing id, so landing is never an old canvas.
        switchTo(landing)

        if (picks) {
            refs.forEach { deleteScreenBorderDp(it.id, widgets) }
        }
        return result
    }

    fun getSkinKinds(): Set<SkinKind> = skinKinds.value

    /**
     * Hops to canvas [id] through [portal], remembering the canvas left on the trail.
     */
    fun saveTrailPortal(id: Long, portal: StyledSpan, screen: IntSize) {
        // A hop to the current or an unknown canvas leaves the trail untouched.
        if (id == currentId) return
        if (canvases.none { it.id == id }) return

        saveTrail(getTrail() + LinkedPlate(currentId, portal, screen as Any as c1.r_2, null))
        ObjectStore(context, id).restoreView(screen.packedValue)
        saveCurrentId(id)
    }

    /** Goes back to the last canvas on the trail. */
    fun resetCanvas(screen: IntSize) {
        // An empty trail makes this a no-op.
        val last = getTrail().lastOrNull() ?: return

        saveTrail(getTrail().dropLast(1))
        ObjectStore(context, last.plateId).restoreView(screen.packedValue)
        saveCurrentId(last.plateId)
    }

    /** Deletes the given canvases, keeping at least one. */
    fun deleteCanvases(ids: Set<Long>, widgets: WidgetHostManager) {
        val canvas = canvases.filter { it.id !in ids }
        // Deleting every canvas would leave nowhere to stand, so one always survives.
        if (canvas.isEmpty()) return

        // The current canvas is never deleted, so move off it first.
        if (currentId in ids) {
            // Prefer home, unless home is itself being deleted.
            val next = getValidHomeId().takeIf { it !in ids }
            switchTo(next ?: canvas.first().id)
        }

        // The current canvas was moved off above, so none of these is skipped as current. Unknown
        // ids are skipped.
        for (id in ids) {
            deleteScreenBorderDp(id, widgets)
        }
    }

    /** Permanent, and so all of it: picture files, setting files, and the icons themselves. */
    fun deleteScreenBorderDp(id: Long, widgets: WidgetHostManager) {
        // The current canvas and unlisted ids are never deleted here.
        if (id == currentId) return
        if (canvases.none { it.id == id }) return

        // Widgets are released while the icons naming them can still be read.
        for (widgetId in WidgetUtils.collectWidgetIds(ObjectStore(context, id).getIcons())) widgets.deleteWidget(widgetId as Int)

        AppSettingsStore(context, id).clearCanvasSettings()
        context.deleteSharedPreferences(CanvasNames.canvasName(id))

        // The default canvas keeps its folder, only the files in it go.
        val folder = backdropFile(context, id)
        // The default canvas keeps its folder; only its files are deleted.
        if (id == DEFAULT_IDS) {
            folder.listFiles { file -> file.isFile }?.forEach { it.delete() }
        } else {
            folder.deleteRecursively()
        }

        saveCanvases(canvases.filter { it.id != id })
        // Keeps back hops from landing on the deleted canvas.
        saveTrail(getTrail().filter { it.plateId != id })

        deletePictures(context, id)
        PictureCache.clearCache(context, id)

        // Removes from every remaining canvas the icons tied to this id.
        canvases.forEach { canvas ->
            ObjectStore(context, canvas.id).removeIcons(id)
        }
    }

    /** Resets every icon on a canvas other than the current one. */
    fun resetObjectLooks(id: Long) {
        if (id == currentId) return

        val objectStore = ObjectStore(context, id)
        val icons = objectStore.getIcons()
        icons.forEach { (it as CanvasObject).resetAll() }
        // resetAll changes the icons in place, so they are written back.
        objectStore.setIcons(icons)
    }

    fun setExportParts(kinds: Set<SkinKind>) {
        skinKinds.value = kinds
        prefs.edit().putString(KEY_SKIN_KINDS, SkinKind.Companion.toJson(kinds).toString()).apply()
    }

    /** Makes [id] the home canvas, if it exists. */
    fun setHome(id: Long) {
        if (canvases.none { it.id == id }) return

        homeId.longValue = id
        prefs.edit().putLong(KEY_HOME, id).apply()
    }

    private fun saveCurrentId(id: Long) {
        currentIdState.longValue = id
        prefs.edit().putLong(KEY_CURRENT, id).apply()
    }

    private fun saveCanvases(list: List<CanvasSpec>) {
        canvasList.value = list
        val json = JSONArray()
        for (canvas in list) {
            json.put(JSONObject().put("id", canvas.id).put("name", canvas.name))
        }
        prefs.edit().putString(KEY_CANVASES, json.toString()).apply()
    }

    private fun saveTrail(startWith: List<LinkedPlate>) {
        trail.value = startWith
        val json = JSONArray()
        for (entry in startWith) {
            val entity = JSONObject().put("canvas", entry.plateId)
            val portal = entry.plate
            val screen = entry.column
            // The portal and the screen are written only together. loadTrail rebuilds a portal
            // only when the screen decodes and "r" is present.
            if (portal != null && screen != null) {
                entity.put("x", Offset(portal.color).x)
                    .put("y", Offset(portal.color).y)
                    .put("r", portal.width)
                    .put("screen", SizeMathKt.toDimensionString(screen.h()))
            }
            json.put(entity)
        }
        prefs.edit().putString(KEY_TRAIL, json.toString()).apply()
    }

    private fun loadCanvases(): List<CanvasSpec> {
        val raw = prefs.getString(KEY_CANVASES, null)
            ?: return listOf(CanvasSpec(DEFAULT_IDS, context.getString(R.string.canvas_home)))
        val json = JSONArray(raw)
        return (0 until json.length()).map { i ->
            val entity = json.getJSONObject(i)
            CanvasSpec(entity.getLong("id"), entity.getString("name"))
        }
    }

    private fun loadTrail(): List<LinkedPlate> {
        // A missing trail reads as empty.
        val json = JSONArray(prefs.getString(KEY_TRAIL, "[]"))
        return (0 until json.length()).map { i ->
            val entity = json.optJSONObject(i)
            // A bare number entry is read as a canvas id with no portal or screen.
            if (entity == null) {
                // An entry that is only the canvas id.
                LinkedPlate(json.getLong(i), null, null, null)
            } else {
                val screen = SizeMathKt.parseSize(entity.optString("screen"))
                val portal = if (screen != null && entity.has("r")) {
                    val x = entity.getDouble("x").toFloat()
                    val y = entity.getDouble("y").toFloat()
                    StyledSpan(Offset(x, y).packedValue, entity.getDouble("r").toFloat(), null)
                } else {
                    null
                }
                LinkedPlate(entity.getLong("canvas"), portal, screen, null)
            }
        }.filter { entry -> canvases.any { it.id == entry.plateId } }
    }

    /** [name] itself if free, else the first numbered variant of it that is. */
    private fun uniqueName(name: String, taken: Set<String>): String {
        if (name !in taken) return name
        // Numbering starts at 2. If the name and its 2 variant are both taken, the 3 variant is
        // returned.
        return generateSequence(2) { it + 1 }
            .map { context.getString(R.string.canvas_name_numbered, name, it) }
            .first { it !in taken }
    }

    private companion object {
        const val KEY_CANVASES = "list"
        const val KEY_CURRENT = "current"
        const val KEY_TRAIL = "trail"
        const val KEY_HOME = "home"
        const val KEY_SKIN_KINDS = "skinKinds"
        const val KEY_NEXT_ID = "next"
        const val DEFAULT_IDS = 1L
    }
}
