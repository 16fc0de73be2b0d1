package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest

// Stores imported pictures for a plate under content-derived names and loads
// them as downsampled bitmaps off the main thread.
class PictureCache(
    context: Context,
    id: Long,
    private val scope: CoroutineScope,
) {
    /**
     * Derived from id, so every instance and the companion functions for the same plate share one
     * directory.
     */
    private val picturesDir = PlatePictures.plateFile(context, id)
    private val resolver = context.contentResolver
    private val cacheDir = context.cacheDir

    // Picture names, most recently used first; seeded newest-first by file
    // modification time.
    val recentOrder = mutableStateListOf<String>()
    private val bitmaps = mutableStateMapOf<String, ImageBitmap>()
    /**
     * Names with a decode already launched, so repeated calls during recomposition start only one
     * load per name.
     */
    private val pending = HashSet<String>()

    init {
        picturesDir.listFiles()?.let { disk ->
            disk.sortedByDescending { it.lastModified() }.forEach { recentOrder.add(it.name) }
        }
    }

    // Non-blocking: returns the bitmap if decoded, else kicks off an off-main
    // load and returns null until the state key changes and recomposes.
    fun getPicture(name: String): ImageBitmap? {
        bitmaps[name]?.let { return it }
        // Reject anything that isn't a <16hex>.webp name before it touches a path.
        if (!matchesFileName(name)) return null
        // add() is true only the first time a name is seen, so later calls just return null and
        // wait.
        if (pending.add(name)) {
            scope.launch {
                val bitmap = withContext(Dispatchers.IO) { decodeDownsampled(File(picturesDir, name), 512) }
                // Writing to the snapshot map recomposes readers, whose next getPicture call
                // returns the bitmap.
                if (bitmap != null) bitmaps[name] = bitmap.asImageBitmap()
            }
        }
        return null
    }

    companion object {
        // A picture name is only ever 16 hex chars + ".webp" (cachePicture). Mirror
        // that shape so a name can't path a decode outside the picture dir
        // (File(dir, "../x.webp")) or address another directory.
        private val FILE_NAME_PATTERN = Regex("[0-9a-f]{16}\\.webp")

        fun matchesFileName(name: String): Boolean = FILE_NAME_PATTERN.matches(name)

        // Deletes files older than ten minutes that no stored value refers to.
        fun pruneCache(context: Context, id: Long) {
            val dir = PlatePictures.plateFile(context, id)
            if (!dir.exists()) return
            val referenced = buildSet {
                context.getSharedPreferences(CanvasNames.canvasName(id), Context.MODE_PRIVATE)
                    .all.values.filterIsInstance<String>().forEach { add(it) }
                AppSettingsStore(context, id).loadPlates().plateNames.filterIsInstance<String>().forEach { add(it) }
            }
            val now = System.currentTimeMillis()
            dir.listFiles()?.forEach { file ->
                if (referenced.any { it.contains(file.name) }) return@forEach
                // 600,000 ms grace keeps freshly imported pictures that nothing refers to yet.
                if (now - file.lastModified() > 10 * 60 * 1000L) file.delete()
            }
        }

        // Decodes the file, scaling it down so its longer side is at most targetPx.
        private fun decodeDownsampled(file: File, targetPx: Int): Bitmap? {
            return try {
                // Integer scaling keeps the aspect ratio, e.g. 2000x1000 with targetPx 512 gives
                // 512x256; smaller images decode at full size.
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(file)) { decoder, info, _ ->
                    val longSide = maxOf(info.size.width, info.size.height)
                    if (longSide > targetPx) {
                        decoder.setTargetSize(
                            info.size.width * targetPx / longSide,
                            info.size.height * targetPx / longSide,
                        )
                    }
                }
            } catch (_: Throwable) {
                null
            }
        }

        // Copies one plate's picture directory into another plate's directory.
        fun copyCache(context: Context, fromId: Long, toId: Long) {
            val from = PlatePictures.plateFile(context, fromId)
            if (!from.exists()) return
            // Names come from content hashes, so overwriting a same-named file rewrites identical
            // bytes.
            from.copyRecursively(PlatePictures.plateFile(context, toId), overwrite = true)
        }

        // Wipes one plate's whole picture directory.
        fun clearCache(context: Context, id: Long) {
            PlatePictures.plateFile(context, id).deleteRecursively()
        }
    }

    // Caches the bitmap under an opaque name for storage and immediate display.
    // Re-importing an identical image just refreshes its mtime instead of
    // rewriting it.
    suspend fun cachePicture(uri: Uri): Result<String> = withContext(Dispatchers.IO + NonCancellable) {
        // The temp copy is removed in the finally block whether the copy or the decode fails.
        val src = File.createTempFile("plate-picture", null, cacheDir)
        val decoded = try {
            runCatching {
                // A null stream throws inside runCatching and is returned as a failure.
                resolver.openInputStream(uri)!!.use { input ->
                    src.outputStream().use { out -> input.copyTo(out) }
                }
            }.exceptionOrNull()?.let { return@withContext Result.failure<String>(it) }
            val decodedResult = runCatching { DecodeResults.bitmapOrThrow(BitmapDecoder.decodeImage(src, 1024)) }
            decodedResult.exceptionOrNull()?.let { return@withContext Result.failure<String>(it) }
            decodedResult.getOrThrow()
        } finally {
            src.delete()
        }
        val bytes = ByteArrayOutputStream().also {
            decoded.compress(Bitmap.CompressFormat.WEBP_LOSSY, 88, it)
        }.toByteArray()
        // The first 16 hex chars of SHA-1 (64 bits) of the encoded bytes, so identical output
        // always gets the same name.
        val name = MessageDigest.getInstance("SHA-1").digest(bytes)
            .joinToString("") { "%02x".format(it) }
            .take(16) + ".webp"
        picturesDir.mkdirs()
        val file = File(picturesDir, name)
        // A failed write must not leave a partial file behind a name the
        // exists() check would then treat as already cached.
        if (!file.exists()) {
            try {
                file.writeBytes(bytes)
            } catch (e: Throwable) {
                file.delete()
                return@withContext Result.failure<String>(e)
            }
        }
        // Restarts pruneCache's ten-minute window and puts the file first in the next init
        // ordering.
        file.setLastModified(System.currentTimeMillis())

        // recentOrder is snapshot state read by the UI, so it is changed on the main thread.
        withContext(Dispatchers.Main) {
            // Remove then insert at 0 moves an existing name to the front without duplicating it.
            recentOrder.remove(name)
            recentOrder.add(0, name)
        }
        Result.success(name)
    }
}
