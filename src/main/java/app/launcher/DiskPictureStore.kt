package app.launcher

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The disk side of the canvas picture cache ([CanvasPictureCache]): the folder of canvas pictures
 * ([treadmill]), and in it the picture that stands for the system wallpaper at a screen size.
 */
class DiskPictureStore(private val context: Context) {

    /** The wallpaper picture stored for the screen size [level], or null if none can be read. */
    fun loadOverlay(level: Long): ImageBitmap? {
        val file = File(treadmill(context), "wallpaper-${SizeMathKt.toDimensionString(level)}.webp")
        if (!file.exists()) return null
        return runCatching { BitmapFactory.decodeFile(file.path)?.asImageBitmap() }.getOrNull()
    }

    /** Deletes every stored picture; true when none is left behind. */
    suspend fun clear(): Boolean = withContext(Dispatchers.IO) {
        val files = treadmill(context).listFiles() ?: return@withContext true
        files.map { !it.exists() || it.delete() }.all { it }
    }
}
