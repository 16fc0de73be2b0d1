package app.launcher

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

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
 * [position] moved into the canvas, below the top and above the bottom padding, so the object
 * stays wholly inside it; with no viewport size yet the position is kept. The canvas is what the
 * canvas bounds setting ([ShadowGeometry.getConfig], as its bottomOffset and topOffset read it)
 * makes of it: on an axis that is not infinite, the screen centred on the canvas origin and the
 * set number of screens beyond it on each side; an infinite axis keeps the position.
 */
fun ItemLayoutController.snapItemOffset(item: CanvasObject, position: Offset): Offset {
    if (viewportSize == IntSize.Zero) {
        return position
    }
    val config = ShadowGeometry.instance.config
    val width = viewportSize.width.toFloat()
    val height = viewportSize.height.toFloat()
    // The footprint is measured in dp.
    val bounds = item.getRawBounds()
    val x = if (config.horizontalInfinite) position.x else {
        val from = -(config.left + 0.5f) * width
        val to = (config.right + 0.5f) * width
        val itemHalfW = (bounds.width * density.density / 2f).coerceAtMost((to - from) / 2f)
        position.x.coerceIn(from + itemHalfW, to - itemHalfW)
    }
    val y = if (config.verticalInfinite) position.y else {
        val from = -(config.up + 0.5f) * height
        val to = (config.down + 0.5f) * height
        val itemHalfH = (bounds.height * density.density / 2f).coerceAtMost((to - from) / 2f)
        val top = from + itemHalfH + topPadding
        position.y.coerceIn(top, (to - itemHalfH - bottomPadding).coerceAtLeast(top))
    }
    return Offset(x, y)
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
