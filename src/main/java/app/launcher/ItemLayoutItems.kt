package app.launcher

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The canvas objects of an [ItemLayoutController]: where each one stands, how large it shows and
 * where it snaps to. Canvas points are the ones the controller pans and zooms over.
 */

/** The objects on the canvas, in drawing order (the last one on top). */
@Suppress("UNCHECKED_CAST")
val ItemLayoutController.items: SnapshotStateList<CanvasObject>
    get() = objects as SnapshotStateList<CanvasObject>

/** The zoom an object is drawn at: the canvas zoom. */
fun ItemLayoutController.getItemZoom(item: CanvasObject): Float = zoom

/** The object's size factor on screen: the canvas zoom times its own scale. */
fun ItemLayoutController.scaleOf(item: CanvasObject): Float = getItemZoom(item) * item.getScale()

/** The object's canvas point (its centre). */
fun ItemLayoutController.positionOf(item: CanvasObject): Offset = offsetOf(item.getPosition())

/** Where the object's centre shows on screen. */
fun ItemLayoutController.screenPositionOf(item: CanvasObject): Offset = (positionOf(item) - panOffset) * zoom

/**
 * [position] on the nearest free point of the canvas grid ([gridPoint]; none with snap 0), then
 * moved into the canvas so the object stays wholly inside it; with no viewport size yet the
 * position is kept.
 */
fun ItemLayoutController.snapItemOffset(item: CanvasObject, position: Offset): Offset =
    if (viewportSize == IntSize.Zero) position else clampItemOffset(item, gridPoint(item, position))

/**
 * [position] moved into the canvas, so the object stays wholly inside it: the canvas bounds
 * setting's ranges (ShadowGeometry's bottomOffset across, topOffset down; an infinite axis keeps
 * the position), shrunk by half the object's footprint (SnapMath.clampValue).
 */
@Suppress("UNCHECKED_CAST")
fun ItemLayoutController.clampItemOffset(item: CanvasObject, position: Offset): Offset {
    val geometry = ShadowGeometry.instance
    val bounds = item.getRawBounds()
    return Offset(
        SnapMath.clampValue(position.x, geometry.bottomOffset(density as c1.d_2) as h3.ClosedFloatingPointRange<Float>?, bounds.width * density.density / 2f),
        SnapMath.clampValue(position.y, geometry.topOffset(density as c1.d_2) as h3.ClosedFloatingPointRange<Float>?, bounds.height * density.density / 2f),
    )
}

/**
 * The grid point nearest [position] that no other object holds (SnapMath.snapOffset, the objects
 * keyed by their cells through roundToGrid); [position] itself with snap 0. The points stand
 * ShadowGeometry's spacing step apart about the canvas origin, half a step off it where its odd
 * offset says so.
 */
private fun ItemLayoutController.gridPoint(item: CanvasObject, position: Offset): Offset {
    val geometry = ShadowGeometry.instance
    val step = (geometry.spacingStep ?: return position).l() * density.density
    val shift = Offset(step, step) * geometry.oddOffset
    val held = items.filter { it !== item }.map { SnapMath.roundToGrid((positionOf(it) - shift).packedValue, step) }.toSet()
    val free = object : b3.Function1<Long, Boolean> {
        override fun invoke(p1: Long): Boolean = p1 in held
    }
    return offsetOf(SnapMath.snapOffset((position - shift).packedValue, step, free)) + shift
}

/** [snapItemOffset] for a packed position, packed. */
fun ItemLayoutController.snapItemOffset(item: CanvasObject, position: Long): Long =
    snapItemOffset(item, offsetOf(position)).packedValue

/** The object's own snapped point, where it rests. */
fun ItemLayoutController.ownPoint(item: CanvasObject): Offset = snapItemOffset(item, positionOf(item))

/** Places the object at canvas point [offset]. */
fun ItemLayoutController.setItemOffset(item: CanvasObject, offset: Offset) {
    item.setPosition(offset.packedValue)
}

/**
 * Places the object at canvas point [offset], where it springs from where it shows: it is drawn
 * [ItemLayoutController.baseOffsetState] off its place, which RefreshCollector springs to zero.
 */
fun ItemLayoutController.springTo(item: CanvasObject, offset: Offset) {
    val from = positionOf(item) + springOf(item)
    springing = item
    setItemOffset(item, offset)
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
        baseOffsetState.snapTo(from - offset)
        RefreshCollector(this@springTo).emit(Offset.Zero)
    }
}

/** How far from its canvas point the object shows: off by the spring while it springs to it. */
fun ItemLayoutController.springOf(item: CanvasObject): Offset =
    if (item === springing) baseOffsetState.value else Offset.Zero

/** Re-snaps and settles the objects after the grid or the canvas bounds changed (PageLayoutUpdater). */
fun ItemLayoutController.resettle() {
    scope.launch { with(PageLayoutUpdater(this@resettle, DragResolver(scope, density)) { true }) { runSuspend() } }
}

/** Pans so the object's centre shows at the viewport centre. */
fun ItemLayoutController.centerItem(item: CanvasObject) {
    panOffset = positionOf(item) - viewportCenter / zoom
}

/** The canvas point a move to the object brings to the viewport centre: its centre. */
fun ItemLayoutController.targetFor(item: CanvasObject): Offset = positionOf(item)

/** Pins or unpins the object, snaps it into the canvas and tells readers of the layout. */
fun ItemLayoutController.setPinned(item: CanvasObject, pinned: Boolean) {
    item.setPinned(pinned)
    item.setPosition(snapItemOffset(item, item.getPosition()))
    notifyItemsChanged()
}
