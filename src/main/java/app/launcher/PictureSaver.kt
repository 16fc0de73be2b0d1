/*
 * Writes a half-size lossy WebP of a picture to the path from pictureFile. If the picture is not
 * zoomable, the output first gets a background: its overlay stretched to fill, or a solid colour
 * from focusValue. The picture is then drawn at half scale over it. Any exception during the steps
 * is caught by runCatching and discarded, so the save is skipped without notice.
 */
package app.launcher

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import java.io.File
import kotlin.math.max

class PictureSaver(private val picture: PictureInfo, private val cache: CanvasPictureCache, private val canvasId: Long, private val level: Long) {
    suspend fun runSuspend() {
        runCatching {
            // An ARGB_8888 copy gives a bitmap in a known config to draw onto the software Canvas.
            val bitmap = picture.image.asAndroidBitmap().copy(Bitmap.Config.ARGB_8888, false)
            // A 1px source halves to 0, so max keeps both sizes at least 1, which createBitmap
            // needs.
            val width = max((bitmap.width * 0.5f).toInt(), 1)
            val height = max((bitmap.height * 0.5f).toInt(), 1)
            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val paint = android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG)
            val canvas = android.graphics.Canvas(output)
            val overlay = picture.takeUnless { it.isZoomable }?.overlay?.asAndroidBitmap()
            if (overlay != null) {
                canvas.drawBitmap(overlay, null, android.graphics.Rect(0, 0, width, height), paint)
            } else if (!picture.isZoomable) {
                canvas.drawColor(Color(picture.focusValue).toArgb())
            }
            // The background above fills the whole output; only the picture, drawn from the origin
            // in source pixels, is halved. Example: 1080x2400 lands as 540x1200.
            canvas.scale(0.5f, 0.5f)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            val file = pictureFile(cache.context, canvasId, level)
            file.parentFile?.mkdirs()
            // Write to a temporary file first, then move it into place
            val tmp = File("${file.path}.part")
            java.io.FileOutputStream(tmp).use { out ->
                output.compress(Bitmap.CompressFormat.WEBP_LOSSY, 85, out)
            }
            tmp.renameTo(file)
        }
    }
}
