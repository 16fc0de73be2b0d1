package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.hypot
import kotlin.math.max

/** A circle on screen, in pixels: where a canvas transition starts (an icon's circle). */
data class RevealCircle(val center: Offset, val radius: Float)

/**
 * The paging between canvases: a picture of the canvas being entered grows out of [RevealCircle]
 * until it covers the screen (or, reversed, shrinks back into it), drawn over the current canvas by
 * [drawOverlay]. While it runs the canvas below takes no touches.
 */
class CanvasTransition(private val scope: CoroutineScope) {
    private var from: RevealCircle? by mutableStateOf(null)
    private var picture: ImageBitmap? by mutableStateOf(null)
    private var reversed: Boolean by mutableStateOf(false)
    private var running: Boolean by mutableStateOf(false)
    private val progress = Animatable(0f)
    private var generation = 0

    /** True from [start] until its animation has ended and onComplete has run. */
    fun isEnterRunning(): Boolean = running

    /**
     * Shows [fromBitmap] revealed from [fromSpec] to the whole screen ([reverse]: from the whole
     * screen back into [fromSpec]); [onComplete] runs when the reveal ends, then the overlay goes.
     * A transition that is still running is replaced.
     */
    fun start(fromSpec: RevealCircle, fromBitmap: ImageBitmap?, reverse: Boolean, onComplete: () -> Unit) {
        from = fromSpec
        picture = fromBitmap
        reversed = reverse
        running = true
        val current = ++generation
        scope.launch {
            try {
                progress.snapTo(0f)
                progress.animateTo(1f, tween(DURATION_MILLIS))
                onComplete()
            } finally {
                if (generation == current) {
                    running = false
                    picture = null
                    from = null
                }
            }
        }
    }

    /** Takes every touch while a transition runs, so the canvas below does not see them. */
    fun pointerInput(modifier: Modifier): Modifier =
        modifier.pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Initial)
                    if (running) {
                        event.changes.forEach { it.consume() }
                    }
                }
            }
        }

    /** The canvas layer: not drawn once the overlay covers the whole screen. */
    fun applyModifier(modifier: Modifier): Modifier =
        modifier.drawWithContent {
            if (!(running && !reversed && progress.value >= 1f && picture != null)) {
                drawContent()
            }
        }

    /** The revealed picture, clipped to the growing (or shrinking) circle. */
    @Composable
    fun drawOverlay() {
        val spec = from ?: return
        val image = picture ?: return
        Canvas(Modifier.fillMaxSize()) {
            val cover = max(
                max(hypot(spec.center.x, spec.center.y), hypot(size.width - spec.center.x, spec.center.y)),
                max(hypot(spec.center.x, size.height - spec.center.y), hypot(size.width - spec.center.x, size.height - spec.center.y)),
            )
            val t = if (reversed) 1f - progress.value else progress.value
            val radius = spec.radius + (cover - spec.radius) * t
            val circle = Path().apply {
                addOval(androidx.compose.ui.geometry.Rect(spec.center, radius))
            }
            clipPath(circle) {
                drawImage(image)
            }
        }
    }

    private companion object {
        const val DURATION_MILLIS = 350
    }
}
