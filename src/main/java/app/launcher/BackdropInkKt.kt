/*
 * Decides whether backdrop content should switch to ink, and exposes that decision as an animated
 * value from 0 to 1. rememberPictureLuminance supplies a luminance for the backdrop picture. For
 * the system wallpaper this is a fixed value chosen by its dark-text hint; otherwise it is an
 * average measured on the IO dispatcher from the tile image or the first video frame.
 * rememberBackdropInk blends that value toward the tint's luminance by backdropAlpha at the
 * current zoom and feeds the result to InkThresholdCollector, whose flag drives the animation.
 */
@file:JvmName("BackdropInkKt")

package app.launcher

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

@Composable
fun rememberBackdropInk(style: BackdropStyle, zoom: () -> Float): AlphaColors {
    val luminance = rememberPictureLuminance(style)
    val styleState = rememberUpdatedState(style)
    val ink = remember { mutableStateOf(false) }
    // Keyed on the loaded luminance, so collection restarts when that value arrives or changes.
    // The ink flag is remembered outside this effect, so its hysteresis carries over a restart.
    // Style is read through styleState, so a new style is picked up without a restart.
    LaunchedEffect(luminance) {
        snapshotFlow {
            // With no picture luminance, the blend collapses to the tint's own luminance. Example:
            // picture 0.8, tint 0.1 and alpha 0.5 give 0.8 + (0.1 − 0.8) × 0.5 = 0.45.
            val picture = luminance ?: getStyle(styleState).tint.color.luminance()
            picture + (getStyle(styleState).tint.color.luminance() - picture) * getStyle(styleState).backdropAlpha(zoom())
        }.collect(InkThresholdCollector(ink))
    }
    // Animates toward 1 while ink is on and toward 0 while it is off.
    return AlphaColors(getInkAlpha(animateFloatAsState(targetValue = if (getInkFlag(ink)) 1.0f else 0.0f, label = "ink")))
}

@Composable
fun rememberPictureLuminance(style: BackdropStyle): Float? {
    val context = LocalContext.current
    if (style.isSystemSource()) {
        val manager = remember(context) { WallpaperManager.getInstance(context) }
        // Read once at first composition; later updates come only from the listener below.
        val colors = remember { mutableStateOf(fetchWallpaperColors(manager)) }
        DisposableEffect(manager) {
            val listener = WallpaperManager.OnColorsChangedListener { _, which ->
                if (which and WallpaperManager.FLAG_SYSTEM != 0) {
                    setColors(colors, fetchWallpaperColors(manager))
                }
            }
            manager.addOnColorsChangedListener(listener, Handler(Looper.getMainLooper()))
            // Unregisters the listener when the manager changes or this leaves composition.
            ColorsListenerDisposable(manager, listener)
        }
        val system = getColors(colors)
        val hints = system?.colorHints ?: 0
        // Missing colours give hints of 0, so an unreadable wallpaper is treated as dark (0.04).
        return if (hints and WallpaperColors.HINT_SUPPORTS_DARK_TEXT != 0) 0.5f else 0.04f
    }
    val video = style.source == BackgroundType.Video
    val path = when (style.source) {
        BackgroundType.Video -> style.ownVideo
        BackgroundType.Tile -> style.image
        else -> null
    }
    // Null until loading finishes, and it stays null for other sources or for a missing or
    // undecodable file. The load reruns when video or path changes.
    val luminance = produceState<Float?>(initialValue = null, video, path) {
        value = withContext(Dispatchers.IO) { PictureLuminanceLoader(video, path).invokeLoad(this) }
    }
    return getLuminance(luminance)
}

private fun getColors(state: MutableState<WallpaperColors?>): WallpaperColors? {
    return state.value
}

private fun getInkAlpha(state: androidx.compose.runtime.State<Float>): Float {
    return state.value
}

internal fun getInkFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun getLuminance(state: androidx.compose.runtime.State<Float?>): Float? {
    return state.value
}

private fun getStyle(state: State<BackdropStyle>): BackdropStyle {
    return state.value
}

internal fun setInkFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

private fun setColors(state: MutableState<WallpaperColors?>, colors: WallpaperColors?) {
    state.value = colors
}

// Colours of the system wallpaper, or null if they can't be read.
private fun fetchWallpaperColors(manager: WallpaperManager): WallpaperColors? {
    return try {
        manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
    } catch (e: Throwable) {
        null
    }
}

private val inkColor = androidx.compose.ui.graphics.Color(0xFF1B1B1F)

private val defaultInkState = androidx.compose.runtime.compositionLocalOf { AlphaColors(0f) }

// Average luminance of a 24x24 downscale of the bitmap.
private fun computeBitmapLuminance(bitmap: android.graphics.Bitmap): Float {
    // Filtering smooths the downscale so that the 576 sampled pixels reflect the whole picture.
    val scaled = android.graphics.Bitmap.createScaledBitmap(bitmap, 24, 24, true)
    val pixels = IntArray(24 * 24)
    scaled.getPixels(pixels, 0, 24, 0, 0, 24, 24)
    return pixels.map { androidx.compose.ui.graphics.Color(it).luminance() }.average().toFloat()
}

internal fun getDefaultInkState(): androidx.compose.runtime.ProvidableCompositionLocal<AlphaColors> {
    return defaultInkState
}

internal fun getImageLuminance(path: String?): Float? {
    if (path == null) return null
    val file = File(path).takeIf { it.exists() } ?: return null
    // Any decode result that is not a Bitmap yields null.
    val bitmap = BitmapDecoder.decodeImage(file, 64) as? android.graphics.Bitmap ?: return null
    return computeBitmapLuminance(bitmap)
}

@JvmName("getInkColor")
internal fun getInkColor(): androidx.compose.ui.graphics.Color {
    return inkColor
}

internal fun getVideoLuminance(path: String?): Float? {
    if (path == null) return null
    val file = File(path).takeIf { it.exists() } ?: return null
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(file.path)
        // Takes the sync frame nearest the start, scaled to fit within 64×64; a null frame yields
        // null.
        val frame = retriever.getScaledFrameAtTime(
            0L,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
            64,
            64
        )
        frame?.let(::computeBitmapLuminance)
    } catch (e: Throwable) {
        null
    } finally {
        // Released in every case, including after a failure.
        retriever.release()
    }
}
