/*
 * Draws the launcher backdrop behind the item layout, either letting the system wallpaper show
 * through or painting an image kept in app storage. For the system source, SystemBackdrop sets the
 * window flag and streams a 0..1 parallax offset to WallpaperOffsetUpdater. parallaxBackdrop
 * instead draws a tint or the image, shifted by the layout controller's offset and scaled by its
 * zoom. blurAlpha and backdropAlpha fade the image and tint as zoom drops. copyBackdropImage
 * stores chosen images in per-widget folders, and rememberOwnImage loads them with a size cap.
 */
@file:JvmName("BackdropKt")

package app.launcher

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow

@Composable
fun SystemBackdrop(
    style: BackdropStyle,
    state: ItemLayoutController
) {
    val view = LocalView.current
    val window = ((view.context as? Activity)?.window)
    val isSystem = style.isSystemSource
    // The flag effect runs before the early return, so switching away from the system source still
    // clears the flag.
    LaunchedEffect(window, isSystem) {
        if (isSystem) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        }
    }
    if (!isSystem) return
    // Keeps the long-running collector below reading the newest style without restarting it.
    val currentStyle = rememberUpdatedState(style)
    LaunchedEffect(view) {
        val wallpaperManager = WallpaperManager.getInstance(view.context)
        // Emits again whenever snapshot state read inside parallaxOffset changes.
        snapshotFlow { state.parallaxOffset(currentStyle.value) }
            .collect(WallpaperOffsetUpdater(view, wallpaperManager))
    }
}

private fun ItemLayoutController.parallaxOffset(style: BackdropStyle): Offset =
    if (effectiveOffset != Offset.Unspecified && viewportSize != IntSize.Zero) {
        // Example: an x offset of -540 in a 1080-wide viewport gives -0.5. With parallax 2 the
        // factor is 0.5, giving -0.25 + 0.5 = 0.25.
        currentOffset.let { offset ->
            Offset(
                offset.x / viewportSize.width,
                offset.y / viewportSize.height
            )
        }.let {
            val factor = style.parallax / 4f
            Offset(it.x * factor + 0.5f, it.y * factor + 0.5f)
        }
            .let { Offset(it.x.coerceIn(0f, 1f), it.y.coerceIn(0f, 1f)) }
    } else {
        // The centre value is used when there is no offset or no viewport size yet.
        Offset(0.5f, 0.5f)
    }

/**
 * A zoom of 1 or more gives 1, 0.1 gives 0, and about 0.316 gives 0.5. Zooms below 0.1, including
 * 0, clamp to 0.
 */
fun blurAlpha(zoom: Float): Float =
    if (zoom >= 1f) {
        1f
    } else {
        (1f - ln(zoom) / ln(0.1f)).coerceIn(0f, 1f)
    }

/**
 * Example: with tileAlpha 0.6 at zoom 1 the tint alpha is 0.4. It rises toward 1 as the image
 * fades out.
 */
fun BackdropStyle.backdropAlpha(zoom: Float): Float =
    (1f - tileAlpha * blurAlpha(zoom))
        .coerceIn(0f, 1f)

// Copies the chosen image into app-owned storage and removes older copies of the same variant.
// Returns the path of the new copy, or null when copying failed.
suspend fun copyBackdropImage(
    context: Context,
    widgetId: Long,
    uri: Uri,
    variant: String
): String? = withContext(Dispatchers.IO + NonCancellable) {
    val dirPath = backdropFile(context, widgetId)
    dirPath.mkdirs()
    // The timestamp suffix gives each copy a new name, so the old file can be deleted after the
    // new one exists.
    val target = File(dirPath, "$variant-${System.currentTimeMillis()}")
    val copied = runCatching {
        // A null stream throws inside runCatching and counts as a failed copy.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        }
    }.isSuccess

    if (!copied) {
        target.delete()
        return@withContext null
    }

    // Only the new copy of this variant is kept.
    dirPath.listFiles { file -> file.name.startsWith("$variant-") && file != target }
        ?.forEach { it.delete() }
    target.path
}

@Composable
fun Modifier.parallaxBackdrop(
    style: BackdropStyle,
    state: ItemLayoutController,
    backdrop: StateHolder?
): Modifier {
    val isVideo = style.isVideoAvailable
    val bitmap = backdrop?.state
    // The shader is rebuilt only when the bitmap instance changes.
    val shader = remember(bitmap) {
        bitmap?.let { image ->
            ImageShader(
                image,
                TileMode.Repeated,
                TileMode.Repeated
            )
        }
    }
    // One matrix is reused across draw passes.
    val matrix = remember { Matrix() }
    return drawBehind {
        if (isVideo) return@drawBehind

        if (style.isSystemSource) {
            // With the system wallpaper behind the view, only a tint is drawn, and it is skipped
            // when its alpha is 0.
            style.backdropAlpha(state.zoom).takeIf { it > 0f }
                ?.let { alpha -> drawRect(style.background.color, alpha = alpha) }
            return@drawBehind
        }

        drawRect(style.background.color)
        if (!style.isTileSource ||
            state.effectiveOffset == Offset.Unspecified ||
            bitmap == null ||
            shader == null
        ) {
            return@drawBehind
        }

        val alpha = style.tileAlpha * blurAlpha(state.zoom)
        if (alpha <= 0f) return@drawBehind

        // the screen center serves as the anchor
        val center = Offset(size.width / 2f, size.height / 2f)
        // the anchor mapped through the layout controller's offset
        val anchor = state.toLocalOffset(center)
        // Example: zoom 0.5 with parallax 1 halves the image movement and size.
        val extraScale = state.zoom.pow(style.parallax)
        // This scale makes the bitmap cover the whole area. Example: a 1080x1920 area with a
        // 1000x1000 bitmap gives max(1.08, 1.92) = 1.92.
        val baseScale = max(
            size.width / bitmap.width,
            size.height / bitmap.height
        )

        if (style.tiled) {
            val scale = style.imageScale * baseScale
            // Order matters: scale the image, shift it by the parallax anchor, zoom around the
            // origin, then move the origin to the screen centre.
            matrix.setScale(scale, scale)
            matrix.postTranslate(
                -anchor.x * style.parallax,
                -anchor.y * style.parallax
            )
            matrix.postScale(extraScale, extraScale)
            matrix.postTranslate(center.x, center.y)
            shader.setLocalMatrix(matrix)
            drawRect(ShaderBrush(shader), alpha = alpha)
        } else {
            // Never below baseScale, so the image always covers the area.
            val scale = max(style.imageScale * baseScale * extraScale, baseScale)
            val imageWidth = bitmap.width * scale
            val imageHeight = bitmap.height * scale
            // Half the overflow limits the shift. Example: an image 1920 wide on a 1080 screen can
            // move 420 each way before an edge shows.
            val maxOffset = Offset(
                x = imageWidth - size.width,
                y = imageHeight - size.height
            ) / 2f
            val parallax = (-anchor * style.parallax) * extraScale
            val clamped = Offset(
                x = parallax.x.coerceIn(-maxOffset.x, maxOffset.x),
                y = parallax.y.coerceIn(-maxOffset.y, maxOffset.y)
            )
            val origin = center - clamped
            val left = origin.x - imageWidth / 2f
            val top = origin.y - imageHeight / 2f
            translate(left = left, top = top) {
                scale(scaleX = scale, scaleY = scale, pivot = Offset.Zero) {
                    drawImage(bitmap, alpha = alpha)
                }
            }
        }
    }
}

@Composable
fun rememberOwnImage(style: BackdropStyle): State<StateHolder?> {
    val context = LocalContext.current
    val metrics = context.resources.displayMetrics
    // Twice the longer screen side, capped at 4096. A 1080x2400 screen gives 4800, which becomes
    // 4096.
    val maxDimension = metrics.widthPixels
        .coerceAtLeast(metrics.heightPixels)
        .times(2)
        .coerceAtMost(4096)
    return produceState<StateHolder?>(null, style.image, maxDimension) {
        // Clears the old image while the new one loads. This block restarts when the path or the
        // cap changes.
        value = null
        val loaded = style.image?.let {
            withContext(Dispatchers.IO) { loadBitmap(it, maxDimension) }
        }
        value = StateHolder(loaded as o0.W_2?)
    }
}

private fun loadBitmap(path: String, maxDimension: Int): ImageBitmap? =
    decodeBitmap(path, maxDimension)?.asImageBitmap()

private fun decodeBitmap(path: String, maxDimension: Int) =
    BitmapDecoder.decodeImage(File(path), maxDimension) as? android.graphics.Bitmap

// Id 1 uses the backdrop folder itself; every other id gets its own subfolder.
fun backdropFile(context: Context, widgetId: Long): File {
    val dir = File(context.filesDir, "backdrop")
    // Example: id 1 maps to filesDir/backdrop, and id 7 maps to filesDir/backdrop/7.
    return if (widgetId == 1L) {
        dir
    } else {
        File(dir, widgetId.toString())
    }
}
