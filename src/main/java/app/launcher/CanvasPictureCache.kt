/*
 * Keeps decoded canvas pictures in memory, keyed by canvas id and level, holding at most three at
 * a time. put stores a picture, records the view state through ViewStateStore and starts a
 * background PictureSaver that writes it to disk. loadPicture tries memory first, then decodes the
 * saved file and loads the backdrop on the IO dispatcher, and caches what it builds. Both paths go
 * through keep, which keeps pictures and recentKeys in step; clear empties both only after the
 * disk store reports success.
 */
package app.launcher

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CanvasPictureCache(internal val context: Context, private val scope:CoroutineScope) {
    private val diskStore = DiskPictureStore(context)
    /**
     * A Compose state map, so composables that read entries through get recompose when an entry is
     * added or evicted.
     */
    private val pictures = mutableStateMapOf<String, PictureInfo>()
    /**
     * Keys in order of use, oldest first; it always holds the same key set as pictures.
     */
    private val recentKeys = ArrayDeque<String>()
    private fun key(canvasId: Long, level: Long) = "$canvasId:${SizeMathKt.toDimensionString(level)}"

    fun getDiskStore() = diskStore
    fun get(canvasId: Long, level: Long): PictureInfo? {
        return pictures[key(canvasId, level)]
    }

    fun put(canvasId: Long, level: Long, picture: PictureInfo, focusWindow: Long) {
        keep(key(canvasId, level), picture)
        ViewStateStore(context, canvasId).savePictureView(focusWindow, level)
        // NonCancellable lets the disk write finish even if the scope is cancelled after put
        // returns.
        scope.launch(Dispatchers.Default + NonCancellable) {
            PictureSaver(picture, this@CanvasPictureCache, canvasId, level).runSuspend()
        }
    }

    suspend fun loadPicture(canvasId: Long, level: Long): PictureInfo? {
        val k = key(canvasId, level)
        get(canvasId, level)?.let { return it }
        val image = withContext(Dispatchers.IO) {
            val file = pictureFile(context, canvasId, level)
            if (file.exists()) runCatching { BitmapFactory.decodeFile(file.path) }.getOrNull() else null
        } ?: return null
        val backdrop = withContext(Dispatchers.IO){ AppSettingsStore(context, canvasId).loadBackdrop() }
        val overlay = if (backdrop.isSystemSource()) diskStore.loadOverlay(level) else null
        get(canvasId, level)?.let { return it }
        return PictureInfo(image.asImageBitmap() as o0.W_2, backdrop.color.color, backdrop.isSystemSource(), overlay as o0.W_2?, null).also {
            keep(k, it)
        }
    }

    /**
     * Keeps only the three most recently kept keys in memory (put or loaded) and evicts the oldest.
     */
    private fun keep(k: String, picture: PictureInfo) {
        pictures[k] = picture
        // Removing first means keeping an existing key only moves it to the end and never adds a
        // duplicate.
        recentKeys.remove(k)
        recentKeys.addLast(k)
        // Example: with A, B and C kept, keeping D removes A from both collections.
        while (recentKeys.size > 3) pictures.remove(recentKeys.removeFirst())
    }

    suspend fun clear() {
        // If the disk clear fails, the in-memory pictures are left as they were.
        if (!diskStore.clear()) return
        pictures.clear()
        recentKeys.clear()
    }
}
