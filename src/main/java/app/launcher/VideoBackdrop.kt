/*
 * Plays a local video file in a loop as a full-screen backdrop. The video is scaled to cover the
 * viewport, then zoomed and panned from the controller's progress and focus point, with a scrim
 * drawn on top. One ExoPlayer is built per file, and it has only a video renderer.
 * VideoSizeListener feeds the video size and first-frame readiness back into state. A lifecycle
 * observer and a derived fade flag decide together whether it plays. It also registers a
 * frame-capture callback on the ActionState. That callback snapshots the SurfaceView with
 * PixelCopy, crops it to the visible region at half resolution and bakes in the scrim.
 */
package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener
import java.io.File
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@Composable
fun VideoBackdrop(style: BackdropStyle, state: ItemLayoutController, still: ActionState) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val styleState = rememberUpdatedState(style)
    // Default aspect, used until the listener reports a positive size; it keeps the scale
    // divisions finite.
    val videoSizeState = remember { mutableStateOf(IntSize(9, 16)) }
    // Seeded from the current lifecycle state, so the first composition is correct before the
    // observer below is attached.
    val lifecycleState = remember { mutableStateOf(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) }
    // Without a video path, nothing is drawn and no player is built.
    val path = style.videoPath ?: return

    val file = File(path)
    // Keyed on the file, so a new path builds a new player; the DisposableEffect below releases
    // the old one.
    val player = remember(file) {
        // The factory supplies only a video renderer, so audio, text and metadata tracks are not
        // rendered.
        ExoPlayer.Builder(context) { handler, videoListener, audioListener, textOutput, metadataOutput ->
            createVideoRenderers(context, handler, videoListener, audioListener, textOutput, metadataOutput)
        }.build().apply {
            setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
        }
    }
    val surfaceState = remember { mutableStateOf<SurfaceView?>(null) }

    // Keyed on the player, so each player gets its own listener and is released when replaced or
    // when the composable leaves.
    DisposableEffect(player) {
        // Readiness stays false until the listener sees this player's first rendered frame.
        still.setVideoReady(false)
        val listener = VideoSizeListener(still, videoSizeState)
        player.addListener(listener)
        PlayerListenerDisposable(player, listener, still)
    }
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                lifecycleState.value = true
            }
            if (event == Lifecycle.Event.ON_STOP) {
                lifecycleState.value = false
            }
        }
        lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycle, observer)
    }

    // The video is paused while it is fully faded out.
    val pausedState = remember {
        // derivedStateOf only changes when the paused flag flips, not on every progress change. If
        // videoFade returns 0, the product is 0 and the video pauses whatever videoAlpha is.
        derivedStateOf { styleState.value.videoAlpha * videoFade(state.progress) <= 0f }
    }
    LaunchedEffect(player, lifecycleState.value, pausedState.value) {
        // Plays only while the host is at least STARTED and the video is not faded out.
        player.playWhenReady = lifecycleState.value && !pausedState.value
    }

    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val width = constraints.maxWidth.toFloat()
        val height = constraints.maxHeight.toFloat()
        // Cover scale. For a 1080x1920 viewport and a 1920x1080 video: max(0.5625, 1.778) = 1.778,
        // so the height fills and the width overflows.
        val baseScale = max(width / videoSizeState.value.width, height / videoSizeState.value.height)
        // A maxZoom below 1 is treated as 1, so zooming never shrinks the video below cover.
        val zoomedScale = baseScale * max(styleState.value.maxZoom, 1f)
        // Caps the laid-out size so the larger video side is at most 4096 px; graphicsLayer scales
        // the rest. For a 1920-wide video and zoomedScale 3: min(3, 2.133) = 2.133.
        val layoutScale = min(zoomedScale, 4096f / max(videoSizeState.value.width, videoSizeState.value.height))
        val density = LocalDensity.current

        // Current zoom and pan offset, clamped so the video keeps covering the viewport.
        fun videoTransform(): Pair<Float, Offset> {
            val currentStyle = styleState.value
            // Zoom grows with progress raised to the exponent, but never drops below cover. With
            // zoomedScale 3, progress 0.5 and exponent 2: 3 × 0.25 = 0.75, which is raised to
            // baseScale.
            val zoom = max(zoomedScale * state.progress.pow(currentStyle.zoomExponent), baseScale)
            val focusPoint = state.focusPoint
            val offset = if (focusPoint == Offset.Unspecified) {
                Offset.Zero
            } else {
                -state.focusOffset(Offset(width / 2f, height / 2f)) * currentStyle.zoomExponent *
                    state.progress.pow(currentStyle.zoomExponent)
            }
            // Half the overflow of the scaled video past the viewport. At zoom 1.778 in the
            // example above: (1920×1.778 − 1080)/2 ≈ 1167 horizontally and 0 vertically, so there
            // is no vertical pan.
            val maxX = (videoSizeState.value.width * zoom - width) / 2f
            val maxY = (videoSizeState.value.height * zoom - height) / 2f
            return zoom to Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
        }

        // Copies the visible part of the current video frame into a half-resolution image.
        val captureFrame: suspend () -> ImageBitmap? = capture@{
            // No surface has been created yet, so there is no frame to copy.
            val view = surfaceState.value ?: return@capture null
            val videoSize = videoSizeState.value
            val bitmap = Bitmap.createBitmap(videoSize.width, videoSize.height, Bitmap.Config.ARGB_8888)
            // PixelCopy scales the current surface content into the full-size bitmap; the copy is
            // requested from the main thread.
            val copied = withContext(Dispatchers.Main) { captureFrameSuspend(view, bitmap) }
            if (!copied) {
                bitmap.recycle()
                return@capture null
            }
            // Uses the same transform as graphicsLayer, so the crop matches what is on screen.
            val (scale, offset) = videoTransform()
            val scaledSize = Size(videoSize.width * scale, videoSize.height * scale)
            val currentStyle = styleState.value
            val scrim = scrimAlpha(currentStyle, state.progress)
            withContext(Dispatchers.Default) {
                // The viewport's top-left corner in scaled-video pixels, mapped to bitmap pixels.
                // With scaled width 3413, viewport 1080 and no offset: 1166.5/3413 × 1920 ≈ 656,
                // and the right edge ≈ 656 + 607 = 1263.
                val left = ((scaledSize.width - width) / 2f - offset.x) / scaledSize.width * bitmap.width
                val top = ((scaledSize.height - height) / 2f - offset.y) / scaledSize.height * bitmap.height
                val bounds = Rect(
                    left.toInt(), top.toInt(),
                    (left + width / scaledSize.width * bitmap.width).toInt(),
                    (top + height / scaledSize.height * bitmap.height).toInt()
                )
                // Half the viewport size, at least 1 px each way; the filtered downscale into it
                // softens the image.
                val blurredImage = Bitmap.createBitmap(
                    (width * 0.5f).toInt().coerceAtLeast(1),
                    (height * 0.5f).toInt().coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(blurredImage)
                canvas.drawBitmap(
                    bitmap, bounds,
                    Rect(0, 0, blurredImage.width, blurredImage.height),
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )
                // The scrim is baked in so the capture matches the overlay the Spacer draws.
                if (scrim > 0f) {
                    canvas.drawColor(currentStyle.background.color.copy(alpha = scrim).toArgb())
                }
                bitmap.recycle()
                blurredImage.asImageBitmap()
            }
        }
        // The callback is registered once per ActionState; reading through this state makes it
        // always run the latest lambda with current sizes.
        val capture = rememberUpdatedState(captureFrame)

        DisposableEffect(still) {
            still.setFrameCapture { capture.value() }
            BackdropDisposable(still)
        }

        AndroidView(
            factory = { context ->
                SurfaceView(context).also { view ->
                    surfaceState.value = view
                    // On API 34 and later, the surface is kept while the view is attached rather
                    // than following visibility.
                    if (Build.VERSION.SDK_INT >= 34) {
                        view.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT)
                    }
                    player.setVideoSurfaceView(view)
                }
            },
            modifier = Modifier
                .size(
                    with(density) { (videoSizeState.value.width * layoutScale).toDp() },
                    with(density) { (videoSizeState.value.height * layoutScale).toDp() }
                )
                .graphicsLayer {
                    val (scale, offset) = videoTransform()
                    // The view is laid out at layoutScale, so only the ratio to the wanted zoom is
                    // applied here.
                    scaleX = scale / layoutScale
                    scaleY = scale / layoutScale
                    translationX = offset.x
                    translationY = offset.y
                },
            update = { player.setVideoSurfaceView(it) }
        )

        // Draws the scrim over the video; the state is read in the draw phase, so progress changes
        // redraw without recomposing.
        Spacer(
            Modifier
                .fillMaxSize()
                .drawBehind {
                    val currentStyle = styleState.value
                    val scrim = scrimAlpha(currentStyle, state.progress)
                    if (scrim > 0f) {
                        drawRect(currentStyle.background.color, alpha = scrim)
                    }
                }
        )
    }
}

/**
 * Suspends until PixelCopy reports back on the main looper. Returns true only on SUCCESS; if the
 * request itself throws, it returns false.
 */
private suspend fun captureFrameSuspend(view: SurfaceView, bitmap: Bitmap): Boolean =
    suspendCancellableCoroutine { continuation ->
        runCatching {
            PixelCopy.request(
                view,
                bitmap,
                { result -> continuation.resume(result == PixelCopy.SUCCESS) },
                Handler(Looper.getMainLooper())
            )
        }.onFailure {
            continuation.resume(false)
        }
    }

/**
 * A single MediaCodec video renderer: 5000 ms allowed joining time and 50 dropped frames per
 * listener notification. The audio, text and metadata outputs go unused.
 */
private fun createVideoRenderers(
    context: Context,
    handler: Handler,
    videoListener: VideoRendererEventListener,
    audioListener: AudioRendererEventListener,
    textOutput: TextOutput,
    metadataOutput: MetadataOutput
): Array<Renderer> = arrayOf(
    MediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT, 5000L, handler, videoListener, 50)
)
