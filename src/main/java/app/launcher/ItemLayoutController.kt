package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.round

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

    /** How far the object springing to its place ([springing]) shows off it, sprung to zero. */
    val baseOffsetState: Animatable<Offset, AnimationVector2D> =
        Animatable(Offset.Zero, Offset.VectorConverter)

    /** The object that [baseOffsetState] shows springing to its place (springTo), if any. */
    var springing: Any? = null

    /** Where a carried object's snap candidate shows, springing from one to the next (snapMarks). */
    val selectedOffsetState: Animatable<Offset, AnimationVector2D> =
        Animatable(Offset.Zero, Offset.VectorConverter)

    fun onViewport(size: IntSize) {
        viewportSize = size
        // The grid and the canvas bounds (ShadowGeometry) measure the viewport in dp, packed as a DpSize.
        val width = size.width / density.density
        val height = size.height / density.density
        ShadowGeometry.instance.size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * The canvas region the viewport shows: its pan offset and its span at the zoom, which a
     * gesture that pans or zooms the canvas changes (TrackSelectionCollector).
     */
    @JvmName("currentViewportSize")
    fun getViewportSize(): Rect = Rect(panOffset, Size(viewportSize.width / zoom, viewportSize.height / zoom))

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
     * Keeps [anchor] (a canvas point) inside the viewport by limiting the pan offset, and the
     * viewport over the canvas ([clampPanOffset]); an unspecified anchor leaves the pan offset as
     * it is.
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
        clampPanOffset()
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
     * canvas point that was at the centre when the gesture began in view (with the grid style's
     * flingPages, it comes to rest on a whole screen); else it stops where it is.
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
        } else if (flingEnabled && velocity != Offset.Zero && ShadowGeometry.instance.style.flingPages) {
            // With page flinging the fling comes to rest on the next whole screen (the viewport at
            // zoom 1, centred on the canvas origin or a whole number of screens off it) on each
            // axis it mainly moves along, on the nearest one on the other, held to the canvas bounds.
            val speed = -velocity / zoom
            val major = maxOf(abs(speed.x), abs(speed.y))
            fun rest(centre: Float, speed: Float, page: Float) = page * when {
                abs(speed) < major / 2f -> round(centre / page)
                speed > 0f -> floor(centre / page) + 1f
                else -> ceil(centre / page) - 1f
            }
            val from = panOffset + half
            val to = held(Offset(rest(from.x, speed.x, viewportSize.width.toFloat()), rest(from.y, speed.y, viewportSize.height.toFloat())) - half) + half
            dragging = true
            scrollJob = scope.launch {
                interpolationJob(spring(), this@ItemLayoutController, zoom, zoom, from, to)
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
    /**
     * The objects on this canvas, in drawing order (the last one on top). They are canvas
     * objects; ItemLayoutItems.kt reads them as such (`items`).
     */
    val objects: SnapshotStateList<Any> = mutableStateListOf()

    /** Bumped by [notifyItemsChanged], so readers recompose after the items moved or changed. */
    var itemsVersion: Int by mutableIntStateOf(0)
        private set

    /** An object shown above the canvas for the time being (a lifted or opened one), if any. */
    var overlay: Any? by mutableStateOf(null)

    /** Room kept free at the top and at the bottom of the canvas, in pixels. */
    var topPadding: Float by mutableFloatStateOf(0f)
    var bottomPadding: Float by mutableFloatStateOf(0f)

    /**
     * The size of the home screen at zoom 1, packed as an Offset (width, height): the viewport
     * size. The home screen runs from -size / 2 to size / 2 about the canvas origin; the canvas
     * bounds setting decides how far the canvas reaches beyond it (see clampItemOffset).
     */
    val maxBounds: Long
        get() = Offset(viewportSize.width.toFloat(), viewportSize.height.toFloat()).packedValue

    /** The id the last added object got. */
    private var lastItemId = 0L

    /**
     * Adds the object [factory] makes for a new id at canvas point [position], and returns it.
     * A new id is the current time in milliseconds, made larger than the last one if needed.
     */
    fun <T : Any> addItem(position: Long, factory: (Long, Offset) -> T): T {
        val id = maxOf(System.currentTimeMillis(), lastItemId + 1L)
        lastItemId = id
        val item = factory(id, unpack(position))
        objects.add(item)
        return item
    }

    /** Tells readers of [itemsVersion] that items were added, moved or changed. */
    fun notifyItemsChanged() {
        itemsVersion++
    }

    /** Lays the canvas out again after an object changed: readers of [itemsVersion] redraw. */
    fun refresh() {
        notifyItemsChanged()
    }

    /** Marks the layout as changed, so readers of [itemsVersion] store it. */
    fun save() {
        notifyItemsChanged()
    }

    /** Drops the [overlay] object. */
    fun removeOldOverlay() {
        overlay = null
    }

    /** The pan offset as it is drawn: unspecified until the viewport has a size. */
    val effectiveOffset: Offset
        get() = if (viewportSize == IntSize.Zero) Offset.Unspecified else panOffset

    /** The canvas point at the viewport centre (not [getCurrentOffset], the pan offset). */
    @get:JvmName("centerOffset")
    val currentOffset: Offset
        get() = panOffset + viewportCenter / zoom

    /** Maps a screen point to its canvas point. */
    fun toLocalOffset(screen: Offset): Offset = panOffset + screen / zoom

    /**
     * Keeps the viewport over the canvas: within it where the canvas is the larger, else centred
     * on it. The canvas is what the canvas bounds setting makes of it (ShadowGeometry's ranges, as
     * in clampItemOffset): the screen centred on the origin and the set number of screens beyond
     * it; an infinite axis is free.
     */
    fun clampPanOffset() {
        if (viewportSize == IntSize.Zero || zoom <= 0f) {
            return
        }
        panOffset = held(panOffset)
    }

    /** The pan offset [pan] held over the canvas, as [clampPanOffset] holds the viewport. */
    @Suppress("UNCHECKED_CAST")
    private fun held(pan: Offset): Offset {
        val geometry = ShadowGeometry.instance
        val across = geometry.bottomOffset(density as c1.d_2) as ClosedFloatingPointRange<Float>?
        val down = geometry.topOffset(density as c1.d_2) as ClosedFloatingPointRange<Float>?
        fun hold(pan: Float, range: ClosedFloatingPointRange<Float>?, span: Float) = when {
            range == null -> pan
            span >= range.endInclusive - range.start -> (range.start + range.endInclusive - span) / 2f
            else -> pan.coerceIn(range.start, range.endInclusive - span)
        }
        return Offset(hold(pan.x, across, viewportSize.width / zoom), hold(pan.y, down, viewportSize.height / zoom))
    }

    /** Shows the packed pan offset [offset] at once, stopping any move. */
    fun jumpToOffset(offset: Long) {
        resetState()
        panOffset = unpack(offset)
        settleAfterDrag()
    }

    /** Ends any drag state: the viewport is taken as still. */
    @JvmName("clearDragging")
    fun setDragging(value: Boolean = false) {
        dragging = value
    }

    /**
     * Zooms by [zoomFactor] around screen point [position] and pans by [pan] screen pixels;
     * returns whether the viewport changed.
     */
    fun onDragDelta(position: Offset, pan: Offset, zoomFactor: Float): Boolean {
        if (zoom <= 0f) {
            return false
        }
        // With free zoom off the canvas keeps its zoom.
        val newZoom = if (ShadowGeometry.instance.style.freeZoom) (zoom * zoomFactor).coerceIn(MIN_ZOOM, MAX_ZOOM) else zoom
        val anchor = toLocalOffset(position)
        val newPan = anchor - position / newZoom - pan / newZoom
        if (newZoom == zoom && newPan == panOffset) {
            return false
        }
        zoom = newZoom
        panOffset = newPan
        return true
    }

    /** The canvas point a move home brings to the viewport centre: the canvas centre. */
    fun homeTarget(): Offset = Offset.Zero

    /** Animates the viewport to zoom 1 with canvas point [target] at its centre. */
    fun moveTo(target: Offset) {
        resetState()
        val from = currentOffset
        val startZoom = zoom
        dragging = true
        scrollJob = scope.launch {
            interpolationJob(spring(), this@ItemLayoutController, startZoom, 1f, from, target)
        }
    }

    private fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private companion object {
        /** The zoom range of scroll and pinch zooming. */
        const val MIN_ZOOM = 0.25f
        const val MAX_ZOOM = 4f
    }
}


/** The canvas state under the name some callers use. */
typealias CanvasState = ItemLayoutController

/** The canvas layout under the name some callers use. */
typealias LauncherLayout = ItemLayoutController
