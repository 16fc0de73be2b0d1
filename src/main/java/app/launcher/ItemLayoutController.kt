package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Zoom and pan of the canvas viewport, and the animations that move it. Callers also name it
 * CanvasState and LauncherLayout.
 *
 * [panOffset] is the canvas point shown at the viewport's top-left corner and [zoom] the scale
 * from canvas to screen, so a canvas point p shows at (p - panOffset) * zoom on screen, and the
 * canvas point at the viewport centre is panOffset + viewportCenter / zoom.
 */
class ItemLayoutController(val scope: CoroutineScope, val density: Density) {
    var zoom: Float by mutableFloatStateOf(1f)
    var panOffset: Offset by mutableStateOf(Offset.Zero)

    /** The viewport size in pixels, as last reported through [onViewport]. */
    var viewportSize: IntSize by mutableStateOf(IntSize.Zero)

    /** The viewport centre in screen pixels. */
    val viewportCenter: Offset
        get() = Offset(viewportSize.width / 2f, viewportSize.height / 2f)

    /** True while a gesture or an animation moves the viewport. */
    var dragging: Boolean by mutableStateOf(false)

    /** Snapshot-readable, so a caller can wait for the viewport to stop. */
    val isMoving: Boolean
        get() = dragging

    /** The animation that currently moves the viewport, if any; a newer one replaces it. */
    var scrollJob: Job? = null

    /** Spring-animated base offset of the page content. */
    val baseOffsetState: Animatable<Offset, AnimationVector2D> =
        Animatable(Offset.Zero, Offset.VectorConverter)

    /** Spring-animated offset of the selected object. */
    val selectedOffsetState: Animatable<Offset, AnimationVector2D> =
        Animatable(Offset.Zero, Offset.VectorConverter)

    fun onViewport(size: IntSize) {
        viewportSize = size
    }

    @JvmName("currentViewportSize")
    fun getViewportSize(): IntSize = viewportSize

    /** The pan offset a gesture starts from and is measured against. */
    fun getCurrentOffset(): Offset = panOffset

    fun setBoolean(value: Boolean) {
        dragging = value
    }

    /** Stops the animation that moves the viewport, so a new gesture takes over from here. */
    fun resetState() {
        scrollJob?.cancel()
        scrollJob = null
    }

    /**
     * Keeps [anchor] (a canvas point) inside the viewport by limiting the pan offset; an
     * unspecified anchor leaves the pan offset as it is.
     */
    fun recenterOnOffset(anchor: Offset) {
        if (!anchor.isSpecified || zoom <= 0f) {
            return
        }
        val spanX = viewportSize.width / zoom
        val spanY = viewportSize.height / zoom
        panOffset = Offset(
            panOffset.x.coerceIn(anchor.x - spanX, anchor.x),
            panOffset.y.coerceIn(anchor.y - spanY, anchor.y),
        )
    }

    /** Ends a fling or a drag: the viewport no longer moves. */
    fun settleAfterDrag() {
        scrollJob = null
        dragging = false
    }

    /** A zoom within 0.001 of 1 becomes exactly 1; [settle] also ends the move. */
    fun onZoomAnimationEnd(settle: Boolean) {
        if (kotlin.math.abs(zoom - 1f) <= 0.001f) {
            zoom = 1f
        }
        if (settle) {
            settleAfterDrag()
        }
    }

    /**
     * Ends a pan gesture that began at pan offset [start]. A move shorter than
     * [settleDistancePx] screen pixels springs back to [start]; otherwise, with [flingEnabled]
     * and a non-zero [velocity] (screen pixels per second), the viewport flings on, keeping the
     * canvas point that was at the centre when the gesture began in view; else it stops where
     * it is.
     */
    fun onGestureEnd(start: Offset, velocity: Offset, settleDistancePx: Float, flingEnabled: Boolean) {
        resetState()
        val half = viewportCenter / zoom
        if ((panOffset - start).getDistance() * zoom < settleDistancePx) {
            val from = panOffset + half
            dragging = true
            scrollJob = scope.launch {
                interpolationJob(spring(), this@ItemLayoutController, zoom, zoom, from, start + half)
            }
        } else if (flingEnabled && velocity != Offset.Zero) {
            val anchor = start + half
            val base = panOffset
            dragging = true
            scrollJob = scope.launch {
                pointAnimationJob(-velocity / zoom, this@ItemLayoutController, base, anchor)
            }
        } else {
            settleAfterDrag()
        }
    }
}

/** The canvas state under the name some callers use. */
typealias CanvasState = ItemLayoutController

/** The canvas layout under the name some callers use. */
typealias LauncherLayout = ItemLayoutController
