/*
 * Builds the backdrop source picker, giving TemplateMetrics.choosePicture a label and a preview
 * tile for each BackgroundType. The previews for the user's own image and video are loaded with
 * produceState on the IO dispatcher and shown cropped. The system preview uses the live
 * wallpaper's thumbnail or the static wallpaper drawable. If that yields nothing, it falls back to
 * a gradient of the wallpaper colours and then to a drawn placeholder glyph. A resume counter,
 * raised by a lifecycle observer registered in a DisposableEffect, keys the system preview, so it
 * reloads each time the screen resumes.
 */
package app.launcher

import android.app.WallpaperColors
import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import U.m_2
import b3.l_2
import b3.q_2
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// Placeholder picture glyph: a sun and a mountain outline.
private fun drawTileEffect(scope: DrawScope, color: ComposeColor) {
    val width: Float = scope.size.width;
    val height: Float = scope.size.height;
    // The sun has a radius of 10% of the width: on a 100x100 canvas that is radius 10, centred at
    // (68, 36).
    scope.drawCircle(
        color.copy(alpha = 0.6f),
        width * 0.1f,
        Offset(width * 0.68f, height * 0.36f)
    );
    // The mountain is a closed five-point outline whose base sits at 70% of the height, filled at
    // the same 60% alpha as the sun.
    val path: Path = Path();
    path.moveTo(width * 0.12f, height * 0.7f);
    path.lineTo(width * 0.4f, height * 0.44f);
    path.lineTo(width * 0.58f, height * 0.6f);
    path.lineTo(width * 0.7f, height * 0.52f);
    path.lineTo(width * 0.88f, height * 0.7f);
    path.close();
    scope.drawPath(path, color.copy(alpha = 0.6f));
}

// Play-button triangle centred in the canvas, sized relative to its smaller side.
private fun drawTileShape(scope: DrawScope, color: ComposeColor, scale: Float) {
    // On a 200x100 canvas with scale 0.18, extent is 18, so the triangle spans x from centre-10.8
    // to centre+18 and is 36 tall.
    val extent: Float = scope.size.minDimension * scale;
    val centerX: Float = scope.center.x;
    val centerY: Float = scope.center.y;
    val path: Path = Path();
    path.moveTo(centerX - (0.6f * extent), centerY - extent);
    path.lineTo(centerX + extent, centerY);
    path.lineTo(centerX - (0.6f * extent), centerY + extent);
    path.close();
    scope.drawPath(path, color);
}

private fun decodeImageFile(path: String): ImageBitmap? {
    // The safe cast turns a null or non-Bitmap result into null, which the caller draws as the
    // placeholder glyph.
    val result: Bitmap? = BitmapDecoder.decodeImage(File(path), 320) as? Bitmap;
    return result?.asImageBitmap();
}

private fun drawableToBitmap(drawable: Drawable): Bitmap? {
    val bitmapDrawable: BitmapDrawable? = drawable as? BitmapDrawable;
    val bitmap: Bitmap? = bitmapDrawable?.bitmap;
    // A BitmapDrawable with a bitmap uses the bitmap's size; otherwise the intrinsic size is used,
    // which is -1 for drawables without one, so the check below returns null.
    val width: Int = bitmap?.width ?: drawable.intrinsicWidth;
    val height: Int = bitmap?.height ?: drawable.intrinsicHeight;
    if (width < 1 || height < 1) return null;
    // This caps the longer side at 320 and never upscales: 1280x720 gives 0.25, so 320x180, while
    // 200x100 stays at factor 1.
    val min: Float = Math.min(1.0f, 320.0f / Math.max(width, height));
    val createBitmap: Bitmap =
        Bitmap.createBitmap((width * min).toInt().coerceAtLeast(1), (height * min).toInt()
            .coerceAtLeast(1), Bitmap.Config.ARGB_8888);
    // The bounds are set to the target size so that draw scales the drawable into the smaller
    // bitmap.
    drawable.setBounds(0, 0, createBitmap.width, createBitmap.height);
    drawable.draw(android.graphics.Canvas(createBitmap));
    return createBitmap;
}

private fun loadWallpaperSafe(context: Context): ImageBitmap? {
    // runCatching turns any exception from the wallpaper service or the conversion into null.
    return runCatching {
        val instance: WallpaperManager = WallpaperManager.getInstance(context);
        val wallpaperInfo: WallpaperInfo? = instance.wallpaperInfo;
        // A live wallpaper supplies its thumbnail; the static wallpaper is only read when
        // FileUtils.hasAllFilesAccess() is true, and otherwise there is no preview.
        val loadThumbnail: Drawable? =
            if (wallpaperInfo != null) wallpaperInfo.loadThumbnail(context.packageManager) else if (FileUtils.hasAllFilesAccess()) instance.drawable else null;
        val bitmapDrawable: Bitmap? = if (loadThumbnail != null) drawableToBitmap(loadThumbnail) else null;
        bitmapDrawable?.asImageBitmap()
    }.getOrNull()
}

private fun loadVideoFrameSafe(path: String): ImageBitmap? {
    // A missing file returns early, before a retriever is created.
    if (!File(path).exists()) return null;
    val mediaMetadataRetriever: MediaMetadataRetriever = MediaMetadataRetriever();
    return try {
        // The frame is the sync frame closest to time 0, scaled to fit within 320x320.
        mediaMetadataRetriever.setDataSource(path);
        val scaledFrameAtTime: Bitmap? =
            mediaMetadataRetriever.getScaledFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 320, 320);
        scaledFrameAtTime?.asImageBitmap()
    } catch (e: Throwable) {
        null
    } finally {
        // The retriever is released on both the success and the failure paths.
        mediaMetadataRetriever.release();
    }
}

/**
 * style supplies the current source, the colour and the media paths; pro, caption and onChoose are
 * passed through to choosePicture unchanged.
 */
@Composable
fun backdropSourcePicker(
    style: BackdropStyle,
    pro: (Any?) -> Unit,
    caption: String? = null,
    onChoose: (Any?) -> Unit
) {
    val lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle;
    // remember keeps the counter across recompositions; it starts at 0.
    val resumeCount: MutableIntState = remember {
        mutableIntStateOf(0);
    };
    // Keyed on the lifecycle, so a new owner re-registers; disposal removes the observer through
    // ObserverDisposable.
    DisposableEffect(lifecycle) {
        observeLifecycle(lifecycle, resumeCount)
    };
    val name: @Composable (BackgroundType) -> String = { BackdropSourceLabel.labelFor(it) }
    val picture: @Composable (BackgroundType) -> Unit = { type: BackgroundType ->
        when (type) {
            // The counter is read here during composition, so each bump recomposes this tile with
            // a new refresh key.
            BackgroundType.System -> drawSystemPicture(readResumeCount(resumeCount));
            BackgroundType.Color -> {
                val color: ComposeColor = style.solid.color;
                Canvas(Modifier.fillMaxSize()) {
                    drawRect(color);
                };
            }
            // Tile previews style.image as a still picture, and Video previews a frame of
            // style.ownVideo.
            BackgroundType.Tile -> drawOwnPicture(style.image, false);
            BackgroundType.Video -> drawOwnPicture(style.ownVideo, true);
        }
    }
    // choosePicture is decompiled Java: positional arguments, then the composer, changed 0 (each
    // argument is compared) and defaults 0x40 (columns left at its default).
    @Suppress("UNCHECKED_CAST")
    TemplateMetrics.choosePicture(
        BackgroundType.entries,
        style.source,
        name as q_2<Any?, Any?, Any?, Any?>,
        0.6f,
        true,
        pro as l_2<Any?, Any?>,
        0,
        caption,
        onChoose as l_2<Any?, Any?>,
        picture as q_2<Any?, Any?, Any?, Any?>,
        currentComposer as m_2,
        0,
        0x40
    )
}

private fun readResumeCount(state: MutableIntState): Int {
    return state.intValue;
}

/**
 * Writing intValue recomposes every reader, including the system preview tile.
 */
private fun setResumeCount(state: MutableIntState, count: Int) {
    state.intValue = count;
}

private fun observeLifecycle(lifecycle: Lifecycle, resumeCount: MutableIntState): DisposableEffectResult {
    // Every resume bumps the counter, which re-keys the system wallpaper preview.
    val lifecycleEventObserver: LifecycleEventObserver =
        LifecycleEventObserver { _, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                setResumeCount(resumeCount, readResumeCount(resumeCount) + 1);
            }
        };
    // The androidx lifecycle replays events up to the current state to a new observer, so a screen
    // that is already resumed counts 1 at once.
    lifecycle.addObserver(lifecycleEventObserver);
    return ObserverDisposable(lifecycle, lifecycleEventObserver);
}

@Composable
private fun drawOwnPicture(path: String?, isVideo: Boolean) {
    // The state starts as null and the loader reruns whenever path changes, cancelling any load
    // still running.
    val picture: ImageBitmap? by produceState<ImageBitmap?>(null, path) {
        value = if (path != null) {
            withContext(Dispatchers.IO) {
                if (isVideo) {
                    loadVideoFrameSafe(path);
                } else {
                    decodeImageFile(path);
                }
            }
        } else {
            null
        };
    };
    val surfaceVariant: ComposeColor = MaterialTheme.colorScheme.surfaceVariant;
    // With a frame, a video also gets a smaller white play triangle drawn on top; without one, the
    // placeholder is drawn in surfaceVariant.
    picture?.let { bitmap: ImageBitmap -> shownPicture(bitmap); };
    if (picture == null) {
        Canvas(Modifier.fillMaxSize()) {
            if (isVideo) {
                drawTileShape(this, surfaceVariant, 0.18f);
            } else {
                drawTileEffect(this, surfaceVariant);
            }
        };
    } else if (isVideo) {
        Canvas(Modifier.fillMaxSize()) {
            drawTileShape(this, ComposeColor.White.copy(alpha = 0.85f), 0.12f);
        };
    }
}

@Composable
private fun shownPicture(bitmap: ImageBitmap) {
    // Crop fills the tile while keeping the aspect ratio and trims any overflow.
    Image(bitmap, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop);
}

@Composable
private fun drawSystemPicture(refreshKey: Int) {
    val context: Context = LocalContext.current;
    // Keyed on refreshKey, so the wallpaper is reloaded after every resume.
    val picture: ImageBitmap? by produceState<ImageBitmap?>(null, refreshKey) {
        value = withContext(Dispatchers.IO) {
            loadWallpaperSafe(context);
        };
    };
    // While the load is pending or when it fails, the palette or glyph below is shown instead.
    val loaded: ImageBitmap? = picture;
    if (loaded != null) {
        shownPicture(loaded);
        return;
    }
    // The colours are recomputed only when refreshKey changes; a failed lookup gives null.
    val palette: List<ComposeColor>? = remember(refreshKey) {
        val wallpaperColors: WallpaperColors? = runCatching {
            WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
        }.getOrNull();
        wallpaperColors?.let { colors: WallpaperColors ->
            listOfNotNull(colors.primaryColor, colors.secondaryColor, colors.tertiaryColor)
                .map { ComposeColor(it.toArgb()) }
        }
    };
    // A gradient needs at least two colours; with only the primary one, the glyph is drawn
    // instead.
    if (palette != null && palette.size > 1) {
        Canvas(Modifier.fillMaxSize()) {
            drawRect(Brush.verticalGradient(palette));
        };
    } else {
        val surfaceVariant: ComposeColor = MaterialTheme.colorScheme.surfaceVariant;
        Canvas(Modifier.fillMaxSize()) {
            drawTileEffect(this, surfaceVariant);
        };
    }
}
