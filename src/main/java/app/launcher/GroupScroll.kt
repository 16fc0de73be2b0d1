package app.launcher

import android.os.SystemClock
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.times
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Drag, fling and page-snap state for a strip scrolled along one axis, optionally
 * wrapping around a repeating length.
 */
internal class GroupScroll(private val pageLength: () -> Float?) {
    /** Scroll position along the active axis, as last stored by [setClampedOffset]. */
    private var offsetValue by mutableFloatStateOf(0f)

    /** Page length that [offsetValue] was measured against (0 when unknown). */
    private var targetValue by mutableFloatStateOf(0f)
    /**
     * Pending fling; its size is the release velocity in pixels per second, signed so that a
     * positive value moves the position forward.
     */
    private var flingState by mutableStateOf<Length?>(null)
    /**
     * Pending snap: size is the target page index (not folded into one bound), weight the start
     * velocity in pages per second.
     */
    private var snapState by mutableStateOf<SizedItem?>(null)

    /** Scroll position at the start of the current drag or snap. */
    private var positionValue by mutableFloatStateOf(0f)
    private var draggingState by mutableStateOf(false)
    /**
     * Null whenever no drag is in progress; the first delta of a drag creates it.
     */
    private var velocityTracker: VelocityTracker? = null

    /**
     * Feeds a drag, [delta] being the total movement since it began; a null [delta]
     * ends the drag and starts a page snap (with [boundCurrent]) or a fling.
     */
    @JvmName("onDrag")
    fun onDrag(
        delta: Offset?,
        offset: Float,
        density: Float,
        axis: Direction,
        boundCurrent: Float?,
        boundLength: Float?,
    ) {
        // With a positive bound the position is left unclamped and folded into one bound only when
        // read.
        val wrapAround = boundLength != null && boundLength > 0f
        delta?.let {
            var newTracker = velocityTracker
            if (newTracker == null) {
                newTracker = VelocityTracker()
                velocityTracker = newTracker
                draggingState = true
                flingState = null
                snapState = null
                // The drag starts from the folded or clamped position, so wrapped positions never
                // drift far from `[0, bound)`.
                positionValue = getSnapOffset(offset, boundLength)
            }
            newTracker.addPosition(SystemClock.uptimeMillis(), it)
            val raw = when {
                axis == Direction.Across -> it.x
                else -> it.y
            }
            // Content follows the finger, so moving by +raw lowers the position. Example: start
            // 100, density 2, raw 40 gives 80.
            val aimed = positionValue - raw / density
            setClampedOffset(
                when {
                    wrapAround -> aimed
                    else -> aimed.coerceIn(0f, offset)
                },
            )
        } ?: run {
            val vt = velocityTracker
            var vel: Float? = null
            if (vt != null) {
                // Negated to match the sign of position change, as in the drag above.
                vel = with(vt.calculateVelocity()) {
                    -(if (axis == Direction.Across) x else y)
                }
            }
            velocityTracker = null
            draggingState = false
            vel?.let {
                if (boundCurrent != null && boundCurrent > 0f) {
                    // Measured from where the drag started, so a fast fling moves exactly one page
                    // from the start page.
                    val pages = positionValue / boundCurrent
                    val boundedPages = offset / boundCurrent
                    val strideTarget = when {
                        // Above 300 units per second goes one page on. Example: start 2.4 pages
                        // gives page 3, or page 1 for a fast fling the other way.
                        it > 300f * density -> pages.roundToInt() + 1
                        it < -300f * density -> pages.roundToInt() - 1
                        else -> (getPageStride() / boundCurrent).roundToInt()
                    }
                    val target =
                        when { !wrapAround -> strideTarget.coerceIn(0, boundedPages.roundToInt()); else -> strideTarget }
                    // Pixels per second over density over page length gives pages per second, the
                    // unit the snap animation runs in.
                    snapState = SizedItem(target, it / density / boundCurrent)
                } else {
                    // With no page size a free fling is run instead of a snap.
                    flingState = Length(it)
                }
            }
        }
    }

    /** True while dragging, flinging or snapping. */
    val isActive get() = draggingState || flingState != null || snapState != null

    /** Current scroll position, rescaled if the page length changed since it was stored. */
    fun getPageStride(): Float {
        val length = pageLength()
        if (targetValue > 0f && length != null && length > 0f) {
            // Keeps the same page fraction after a resize. Example: 300 stored at length 100 reads
            // 360 at length 120.
            return offsetValue * length / targetValue
        }
        return offsetValue
    }

    /** Distance (0..0.5, in pages) of the scroll position from the nearest page. */
    fun getPageFraction(pageSize: Float, offset: Float, bound: Float?): Float {
        if (pageSize <= 0f) return 0f
        val v = getSnapOffset(offset, bound) / pageSize
        // Example: 2.3 and 2.7 pages both give 0.3.
        return abs(v - v.roundToInt())
    }

    /**
     * Index of the page nearest the scroll position, taken modulo the pages in one
     * [bound] when it is set.
     */
    fun getCurrentPageIndex(pageSize: Float, offset: Float, bound: Float?): Int {
        if (pageSize <= 0f) return 0
        val pages = (getSnapOffset(offset, bound) / pageSize).roundToInt()
        // The folded position can round up to the page just past the bound; the modulo maps it
        // back to 0. Example: bound 400, page 100, position 390 gives page 4, then 0.
        return bound?.takeIf { it > 0f }?.let { it / pageSize }
            ?.roundToInt()
            ?.coerceAtLeast(1)
            ?.let { pages % it }
            ?: pages
    }

    /**
     * Distance of [position] from the scroll position; with a [bound] it is wrapped
     * into `[-margin, bound - margin)`.
     */
    fun getWrappedPageIndex(position: Float, offset: Float, margin: Float, bound: Float?): Float {
        var relative = position - getSnapOffset(offset, bound)
        if (bound != null && bound > 0f) {
            val rem = (relative + margin).rem(bound)
            // Kotlin `rem` keeps the dividend's sign. Example: bound 400, margin 50, relative
            // -120: rem gives -70, shifted to 330, minus 50 gives 280.
            relative = (if (rem != 0f && sign(rem) != sign(bound)) rem + bound else rem) - margin
        }
        return relative
    }

    /** Index (0 until [count]) of the page the current drag or snap started from. */
    fun getStartPageIndex(pageSize: Float, count: Int): Int {
        if (pageSize <= 0f || count <= 0) return 0
        // `mod` rather than `rem` keeps negative positions in range. Example: page -1 with 5 pages
        // gives 4.
        return (positionValue / pageSize).roundToInt().mod(count)
    }

    /**
     * Returns whether a fling was running and has been cancelled.
     */
    fun stopFling(): Boolean {
        flingState ?: return false
        flingState = null
        return true
    }

    /**
     * Scrolls to [page] of [pageSize]. With a known page length it animates there;
     * when [wrap]ping with a [window] > 0, it goes to the copy of [page] (in steps
     * of [window]) nearest the current position.
     */
    fun snapToPage(page: Int, pageSize: Float, window: Int, wrap: Boolean) {
        flingState = null
        // Without a known page length there is nothing to animate against, so it jumps straight
        // there.
        pageLength()?.takeIf { it > 0f } ?: run {
            setClampedOffset(page * pageSize)
            return
        }
        // The snap animation starts from the current position
        positionValue = getPageStride()

        val frac = getPageStride() / pageSize
        val target = when {
            // Example: position 13.2 pages, page 2, window 5 gives 2 + 2 * 5 = 12.
            wrap && window > 0 -> page + ((frac - page) / window).roundToInt() * window
            else -> page
        }
        snapState = SizedItem(target, 0f)
    }

    /** Folds the scroll position into `[0, bound)` when [bound] is set. */
    fun snapToPageSize(bound: Float?) {
        bound?.takeIf { it > 0f }?.let {
            val n = getPageStride()
            val rem = n.rem(it)
            // An exact zero is kept as is, since sign(0) differs from sign(bound) and would
            // otherwise add a whole bound.
            val nonZero = rem.takeIf { r -> r != 0f }

            setClampedOffset(
                nonZero
                    ?.takeIf { r -> sign(r) != sign(it) }
                    ?.let { r -> r + it }
                    ?: rem,
            )
        }
    }

    /**
     * Scroll bar that fades in while the position changes. Its length follows
     * `height / (height + offset)` of the track, never below [ScrollbarMinLength].
     */
    @Composable
    fun BoxScope.Bar(
        height: Dp,
        offset: Dp,
        bound: Dp,
        direction: Direction = Direction.Down,
    ) {
        var show by remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            // drop(1): only react to changes, not to the initial position.
            snapshotFlow { getPageStride() }
                .drop(count = 1)
                .collectLatest {
                    show = true
                    delay(700L)
                    show = false
                }
        }
        val faded by animateFloatAsState(
            if (show) 1f else 0f,
            tween(durationMillis = if (show) 120 else 400),
            label = "scroll bar",
        )
        val current = getSnapOffset(offset = offset.value).dp
        // Space kept free at both ends of the track.
        val inset = max(0.6f * bound, ScrollbarOffsetEndDp)
        val contentHeight = height - 2 * inset
        // Example: height 600, offset 1200, track 500 gives a bar of about 167 that moves over the
        // remaining 333.
        val scrollbarLength = max(
            a = height / (height + offset) * contentHeight,
            b = ScrollbarMinLength,
        )
        val negativeSpace = contentHeight - scrollbarLength
        val relativeOffset = if (offset > 0.dp) current / offset else 0f
        val positiveOffset = inset + negativeSpace * relativeOffset
        val scrollbarSize = when {
            direction == Direction.Across -> Modifier
                .align(Alignment.BottomStart)
                .offset(x = positiveOffset, y = -ScrollbarOffsetEndDp)
                .size(width = scrollbarLength, height = ChipGapEnd)
            else -> Modifier
                .align(Alignment.TopEnd)
                .offset(x = -ScrollbarOffsetEndDp, y = positiveOffset)
                .size(width = ChipGapEnd, height = scrollbarLength)
        }

        Box(
            scrollbarSize
                .graphicsLayer { alpha = faded }
                .background(
                    color = Color(LocalAlphaColors.current
                        .onSurface().toULong())
                        .copy(alpha = 0.7f),
                    shape = CircleShape,
                ),
        )
    }

    /**
     * A dot per page, the current one highlighted: a row at the bottom for
     * [Direction.Across], otherwise a column at the end. Nothing below two pages.
     */
    @Composable
    fun BoxScope.Dots(
        size: Int,
        pageSize: Float,
        offset: Float,
        axis: Direction,
        bound: Float? = null,
    ) {
        if (size < 2) {
            return
        }
        val current = getCurrentPageIndex(pageSize, offset, bound)
        val onSurface = Color(LocalAlphaColors
            .current
            .onSurface().toULong())

        val content: @Composable () -> Unit = {
            for (index in 0 until size) {
                val currentColor = when {
                    index == current -> onSurface.copy(alpha = 0.9f)
                    else -> onSurface.copy(alpha = 0.35f)
                }
                val dotSize = (Modifier
                    .padding(PaddingSmallAlt / 2)
                    .size(PaddingSmall)
                    .background(color = currentColor, shape = CircleShape))
                Box(dotSize)
            }
        }

        when {
            axis == Direction.Across -> Row(
                Modifier.align(Alignment.BottomCenter).padding(bottom = ChipGap),
            ) { content() }
            else -> Column(
                Modifier.align(Alignment.CenterEnd).padding(end = ChipGap),
            ) { content() }
        }
    }

    /**
     * Runs the fling and snap animations started by [onDrag] and [snapToPage].
     * Without a positive [bound] the position stays within `[0, offset]`.
     */
    @Composable
    fun RunOn(offset: Float, bound: Float? = null) {
        val currentOffset by rememberUpdatedState(offset)
        // Read through state so a running animation sees new values without restarting.
        val boundSet by rememberUpdatedState(bound != null && bound > 0f)
        val density = LocalDensity.current
        val fling = flingState
        // Keyed on the fling object: a new fling or [stopFling] cancels the running decay.
        LaunchedEffect(fling) {
            fling ?: return@LaunchedEffect
            // The decay runs in pixels so the spline decay for this density applies, and is
            // converted back below.
            AnimationState(
                initialValue = getPageStride() * density.density,
                initialVelocity = fling.size,
            ).animateDecay(splineBasedDecay<Float>(density)) {
                val newValue = value / density.density
                val newCurrent = when {
                    !boundSet -> newValue.coerceIn(0f, currentOffset)
                    else -> newValue
                }
                setClampedOffset(newCurrent)
                // Stop once the fling hits an edge.
                if (newCurrent != newValue) cancelAnimation()
            }
            flingState = null
        }

        val snap = snapState

        LaunchedEffect(snap) {
            snap ?: return@LaunchedEffect
            val length = pageLength()?.takeIf { it > 0f } ?: return@LaunchedEffect
            val startPage = getPageStride() / length
            // Runs in page units so the target index and the velocity in pages per second apply
            // directly.
            animate(
                initialValue = startPage,
                targetValue = snap.size.toFloat(),
                initialVelocity = snap.weight,
                animationSpec = spring(stiffness = 400f),
            ) { value: Float, _: Float ->
                // The page length may change while animating.
                val page = value * (pageLength()?.takeIf { it > 0f } ?: length)
                val newCurrent = when {
                    !boundSet -> page.coerceIn(0f, currentOffset)
                    else -> page
                }

                setClampedOffset(newCurrent)
            }

            snapState = null
        }
    }

    /**
     * Scroll position wrapped into `[0, bound)` when [bound] is positive, else
     * clamped to `[0, offset]`.
     */
    fun getSnapOffset(offset: Float, bound: Float? = null): Float {
        bound?.takeIf { it > 0f }?.let {
            val rem = getPageStride().rem(it)
            // A negative remainder moves up by one bound
            return rem.takeIf { r -> sign(r) != sign(it) && r != 0f }
                ?.plus(it)
                ?: rem
        } ?: run { return getPageStride().coerceIn(0f, offset) }
    }

    /** Stores the position together with the page length it is measured against. */
    private fun setClampedOffset(newValue: Float) {
        offsetValue = newValue
        // 0 marks the length as unknown, so [getPageStride] then returns the stored value
        // unscaled.
        targetValue = pageLength()?.takeIf { it > 0f } ?: 0f
    }
}
