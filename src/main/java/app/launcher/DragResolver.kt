package app.launcher

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pushes desktop icons out of each other while one is dragged, animating each to its
 * displaced offset, and tracks the icon the dragged one would be dropped onto. A merge
 * candidate that is not taken at once has to wait out a short dwell first.
 *
 * @param scope scope for the dwell timer and the spring animations
 * @param density passed on when measuring item shapes
 */
class DragResolver(
    private val scope: CoroutineScope,
    private val density: Density,
) {
    /** The latest merge candidate handed to [setDragged]. */
    private var dragged: DesktopIcon? = null

    /** The icon currently accepting the drop; cleared by [reset]. */
    var dropTarget by mutableStateOf<DesktopIcon?>(null)
        private set

    /** The candidate whose dwell has finished. */
    private var target: DesktopIcon? = null

    /** Dwell timer for [dragged]. */
    private var pendingJob: Job? = null

    /** Re-runs the last settle once a dwell finishes. */
    private var onFinish: (() -> Unit)? = null

    private fun DesktopIcon.toOffset(f: ItemLayoutController): ShapeDistance =
        measureBounds().createOutline(density).scaled(f.getItemZoom(this) / f.zoom)

    private fun DesktopIcon.animateItem(offset: Offset, spring: m.SpringSpec<*>) {
        // Targets within half a pixel of the last one are ignored, so repeated layout passes don't
        // relaunch the same animation.
        if ((offsetOf(animTime) - offset).getDistance() < STILL_RADIUS_PX) return
        animTime = offset.packedValue
        scope.launch { bounds.animateTo(offset, spring) }
    }

    /**
     * Starts the dwell for a new merge candidate, canceling any earlier one. After 500 ms
     * the candidate becomes [target] and the last settle runs again.
     */
    private fun setDragged(draggedAfter: DesktopIcon?) {
        // The same candidate keeps its running dwell instead of restarting it.
        if (draggedAfter == dragged) return
        pendingJob?.cancel()
        dragged = draggedAfter
        // Leaving the finished target clears it, so returning to it needs a fresh dwell.
        if (draggedAfter != target) target = null
        if (draggedAfter != null && draggedAfter != target) {
            pendingJob = scope.launch {
                delay(500L)
                target = draggedAfter
                onFinish?.invoke()
            }
        }
    }

    /**
     * Where [dragged] would come to rest if dropped now: its current offset pushed out of
     * every item that [solid] accepts, in at most [MAX_SETTLE_PASSES] passes. Also clears
     * the drop target and any running dwell.
     */
    fun computeSettledOffset(
        state: ItemLayoutController,
        dragged: DesktopIcon,
        solid: (DesktopIcon) -> Boolean,
    ): Offset {
        val shape = dragged.toOffset(state)
        var offset = dragged.getItemOffsetValue(state) + dragged.bounds.value
        dropTarget = null
        setDragged(null)

        // Stops early once a pass moves nothing; after 32 passes the offset is returned as is,
        // possibly still overlapping.
        repeat(MAX_SETTLE_PASSES) {
            var refined = false
            for (other in state.items) {
                if (other == dragged || !solid(other)) continue
                val rel = shape.plus(other.toOffset(state))
                val (signedDistance, normalDirection) =
                    rel.signedDistanceAndNormal(offset - other.getItemOffsetValue(state))
                // Signed distance is negative inside. For example, -3 along normal (1, 0) moves
                // the offset by (3, 0). Overlaps of 0.5 or less are left alone.
                if (signedDistance < -STRICT_OVERLAP) {
                    offset -= normalDirection * signedDistance
                    refined = true
                }
            }
            if (!refined) return offset
        }
        return offset
    }

    /** Snaps [item] back to its base position. */
    fun startDrag(item: DesktopIcon) {
        item.animTime = Offset.Zero.packedValue
        // UNDISPATCHED starts the snap at once on the calling thread instead of after a dispatch.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            item.bounds.snapTo(Offset.Zero)
        }
    }

    /** Snaps [item] to [offset], then springs it back to its base position. */
    fun moveItemTo(item: DesktopIcon, offset: Offset) {
        item.animTime = Offset.Zero.packedValue
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            item.bounds.snapTo(offset)
            item.bounds.animateTo(Offset.Zero, AnimationSpecs.getGentleSpring())
        }
    }

    /**
     * Pushes the pinned solid items and [dragged] out of the items they overlap, sharing
     * each push by the items' scales, and animates every item to its resulting offset.
     *
     * When [dragPoint] overlaps a mergeable item inside its rounded shape, that item becomes
     * the drop target at once if [dragPoint] is visible or the item has already finished its
     * dwell; otherwise the item starts a dwell.
     */
    fun layoutItems(
        state: ItemLayoutController,
        dragged: DesktopIcon?,
        dragPoint: DesktopIcon?,
        solid: (DesktopIcon) -> Boolean,
    ) {
        // Each dwell fire re-runs this settle.
        onFinish = { layoutItems(state, dragged, dragPoint, solid) }

        val items = state.items
        // The pushers are the pinned solid items, then the dragged item last.
        val ff = items.filter { it.isPinned() && it != dragged && solid(it) } + listOfNotNull(dragged)
        val offsets = HashMap<DesktopIcon, Offset>()
        var merge: DesktopIcon? = null
        var hover: DesktopIcon? = null
        for (f in ff) {
            val shape = f.toOffset(state)
            val offo = f.getItemOffsetValue(state)
            val entry = f == dragged
            val draggingNonPinned = entry
            // Pusher weight: the dragged item counts as 1, others by their scale clamped to 0..1.
            val m = if (entry) 1f else f.getScale().coerceIn(0f, 1f)
            var movement = Offset.Zero
            // First overlapped item that takes the drop right away.
            var overlapped: DesktopIcon? = null
            for (g in items) {
                if (g == f || !solid(g) || g == dragged) continue
                // Pinned pushers only displace unpinned items; the dragged one displaces pinned
                // ones too.
                if (g.isPinned() && !draggingNonPinned) continue
                val shape2 = g.toOffset(state)
                val draggingOffo = g.getItemOffsetValue(state) - offo
                val (signedDistance, normalDirection) =
                    shape.plus(shape2).signedDistanceAndNormal(draggingOffo)
                if (signedDistance >= 0) continue
                if (f == dragPoint && g.isMergeable(f) && shape2.scaled(g.getRoundness()).contains(-draggingOffo)) {
                    // A hidden drag point over an item that hasn't finished its dwell only
                    // nominates it for a dwell; otherwise the item takes the drop at once.
                    if (!f.isVisible && target != g) merge = merge ?: g else overlapped = overlapped ?: g
                } else {
                    val d = -signedDistance
                    val cost = g.getScale().coerceIn(0f, 1f)
                    // g moves d*cost/(cost+m), capped at its edge distance, and f takes the rest.
                    // For example, d=10, cost=1, m=1 moves each by 5. With m=0, g takes all of d,
                    // which also avoids 0/0.
                    val effectiveD = if (m == 0f) d else minOf(d * cost / (cost + m), shape2.edgeDistance(normalDirection))
                    offsets[g] = offsets.getOrDefault(g, Offset.Zero) + normalDirection * effectiveD
                    movement -= normalDirection * (d - effectiveD)
                }
            }
            if (f == dragPoint) hover = overlapped
            // A pusher that found an immediate drop target stays where it is.
            if (overlapped == null) offsets[f] = offsets.getOrDefault(f, Offset.Zero) + movement
        }

        dropTarget = hover
        // A pending merge starts or keeps its dwell; otherwise the finished target survives only
        // while it is still hovered.
        setDragged(merge ?: if (hover == target) target else null)

        for (f in items + listOfNotNull(dragged)) {
            val offo = offsets.getOrDefault(f, Offset.Zero)
            // Displaced items use the stiff spring; items returning to zero use the medium one.
            val entry =
                if (offo == Offset.Zero) {
                    AnimationSpecs.getMediumSpring()
                } else {
                    AnimationSpecs.getStiffSpring()
                }
            f.animateItem(offo, entry)
        }
    }

    /** Clears the drop target and cancels any running dwell. */
    fun reset() {
        dropTarget = null
        setDragged(null)
    }

    private companion object {
        /** Offset changes smaller than this are not animated. */
        const val STILL_RADIUS_PX = 0.5f

        /** Overlap depth that [computeSettledOffset] has to exceed before it pushes. */
        const val STRICT_OVERLAP = 0.5f

        /** Upper bound on the passes of [computeSettledOffset]. */
        const val MAX_SETTLE_PASSES = 32
    }
}
