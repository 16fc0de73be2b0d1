package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import java.io.File

/**
 * Returns null only for a drawable with no bitmap and no positive intrinsic size.
 */
private fun Drawable.toBitmap(): Bitmap? {
    val bitmap = (this as? BitmapDrawable)?.bitmap
    if (bitmap != null) {
        // Hardware bitmaps are copied into a software one.
        return if (bitmap.config == Bitmap.Config.HARDWARE) {
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        } else {
            bitmap
        }
    }
    return if (intrinsicWidth < 1 || intrinsicHeight < 1) {
        null
    } else {
        Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888).also {
            // Without these bounds the drawable would not be drawn to fill the new bitmap.
            setBounds(0, 0, it.width, it.height)
            draw(Canvas(it))
        }
    }
}

/**
 * The file holding the picture of the given canvas at the given dimension. [deletePictures] removes
 * every such file of a canvas.
 */
internal fun pictureFile(context: Context, canvasId: Long, dimension: Long): File =
    File(treadmill(context), "canvas-$canvasId-${SizeMathKt.toDimensionString(dimension)}.webp")

/** Directory holding the canvas pictures. */
internal fun treadmill(context: Context): File = File(context.filesDir, "pictures")

/** Removes every picture of the given canvas. */
internal fun deletePictures(context: Context, canvasId: Long) {
    // The trailing dash keeps canvas 1 from matching canvas 12; a missing directory deletes
    // nothing.
    treadmill(context)
        .listFiles { file -> file.name.startsWith("canvas-$canvasId-") }
        ?.forEach(File::delete)
}

/**
 * Returns the cached picture of the given canvas and dimension, or loads it. While it is not cached
 * and still loading, null is returned.
 */
@Composable
internal fun CanvasPictureCache.rememberPicture(canvasId: Long, dimension: Long): PictureInfo? {
    val cached = get(canvasId, dimension)
    // Keying on cached restarts the producer once the cache fills.
    val loaded by produceState(cached, canvasId, dimension, cached) {
        value = cached ?: loadPicture(canvasId, dimension)
    }
    // A cache hit is returned at once, without waiting for the producer.
    return cached ?: loaded
}
