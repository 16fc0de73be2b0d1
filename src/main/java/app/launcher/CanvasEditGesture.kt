package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.hypot

/**
 * The steps of the long-press edit gesture on a canvas object (PointerInputCoroutine): what a
 * long press picks, how the pick is lifted, moved or resized, and how the edit ends. The states
 * the gesture passes around:
 * - the edited object (dragState), told to the screen through onChange, with selectedState (an
 *   object is being edited) and modeState (its edit menu shows);
 * - offsetState, the grip: the finger's canvas point relative to the picked object's centre;
 * - handleState, resizeState: the pick is on the resize handle, and the drag resizes;
 * - selectionState and the lift animation: the pick shows lifted;
 * - flagState: a drag runs; anchorState: the finger has left the slop, so the object follows;
 *   rowState: the object was moved or resized in this drag; plateState: the move was held back at
 *   the canvas edge.
 */

/** What a long press picked: the object, the grip (see above) and the down's screen point. */
internal class EditSelection(val item: CanvasObject, val grip: Offset, val down: Offset)

/** The size of the resize handle at the lower right corner of the edited object. */
private val HANDLE_SIZE = 48.dp

/** The object being edited when the finger went down (read before updateHandles clears it). */
internal fun readResizeModifier(dragState: MutableState<CanvasObject?>): CanvasObject? = dragState.value

/**
 * Picks what a long press at screen point [position] edits. The object edited before the press
 * ([edited]) is picked when the press is on its resize handle ([handleState] goes up); else the
 * topmost object under the finger. [offsetState] gets the grip. Null when nothing is hit.
 */
@Suppress("UNUSED_PARAMETER")
internal fun updateChangeList(
    layout: ItemLayoutController,
    env: CanvasEnv,
    density: Density,
    offsetState: MutableState<Offset?>,
    handleState: MutableState<Boolean>,
    position: Offset,
    edited: CanvasObject?,
): EditSelection? {
    val at = layout.toLocalOffset(position)
    val onHandle = edited != null && layout.zoom > 0f &&
        (at - handleCorner(layout, edited)).getDistance() <= with(density) { HANDLE_SIZE.toPx() } / 2f / layout.zoom
    val item = if (onHandle) edited else layout.objectAt(at, corner = false)
    if (item == null) {
        return null
    }
    val grip = at - layout.positionOf(item)
    handleState.value = onHandle
    offsetState.value = grip
    return EditSelection(item, grip, position)
}

/** The lower right corner of [item]'s footprint, in canvas points. */
private fun handleCorner(layout: ItemLayoutController, item: CanvasObject): Offset {
    val bounds = item.measureBounds()
    val scale = layout.density.density / 2f
    return layout.positionOf(item) + Offset(bounds.width * scale, bounds.height * scale)
}

/**
 * Starts editing [selection]'s object: it becomes the edited object (the screen is told), its
 * menu stays hidden while the drag runs, [resolver] snaps it to its base position, and it shows
 * lifted: [lift] runs from 0 to 1 in [scope].
 */
@Suppress("UNUSED_PARAMETER")
internal fun dragHandle(
    layout: ItemLayoutController,
    resolver: DragResolver,
    selectionState: MutableState<Boolean>,
    scope: CoroutineScope,
    offsetState: MutableState<Offset?>,
    lift: Animatable<Float, AnimationVector1D>,
    handleState: MutableState<Boolean>,
    dragState: MutableState<CanvasObject?>,
    onChange: (CanvasObject?) -> Unit,
    env: CanvasEnv,
    selectedState: MutableState<Boolean>,
    modeState: MutableState<Boolean>,
    flagState: MutableState<Boolean>,
    selection: EditSelection,
) {
    val item = selection.item
    dragState.value = item
    selectedState.value = true
    modeState.value = false
    flagState.value = true
    selectionState.value = true
    resolver.startDrag(item)
    onChange(item)
    layout.notifyItemsChanged()
    scope.launch {
        lift.snapTo(0f)
        lift.animateTo(1f)
    }
}

/**
 * Sets up the drag of [selection] that began at screen point [position]: it resizes when the
 * pick was on the handle, and the slop, change and edge flags start down.
 */
@Suppress("UNUSED_PARAMETER")
internal fun updateSelectionRange(
    layout: ItemLayoutController,
    resolver: DragResolver,
    resizeState: MutableState<Boolean>,
    anchorState: MutableState<Boolean>,
    flagState: MutableState<Boolean>,
    plateState: MutableState<Boolean>,
    rowState: MutableState<Boolean>,
    dragState: MutableState<CanvasObject?>,
    scope: CoroutineScope,
    offsetState: MutableState<Offset?>,
    lift: Animatable<Float, AnimationVector1D>,
    handleState: MutableState<Boolean>,
    selectionState: MutableState<Boolean>,
    selectedState: MutableState<Boolean>,
    selection: EditSelection,
    position: Offset,
) {
    resizeState.value = handleState.value
    anchorState.value = false
    rowState.value = false
    plateState.value = false
}

/**
 * Follows the finger at screen point [position]. Nothing moves until the finger is [slop] pixels
 * from the down ([anchorState] then goes up). A resize scales the object so its corner comes to
 * the finger (getScaleAt); a move puts the object where the grip keeps it under the finger, held
 * inside the canvas ([plateState] tells whether it was held back). [rowState] goes up once the
 * object changed.
 */
internal fun dragTo(
    layout: ItemLayoutController,
    resizeState: MutableState<Boolean>,
    anchorState: MutableState<Boolean>,
    slop: Float,
    rowState: MutableState<Boolean>,
    plateState: MutableState<Boolean>,
    selection: EditSelection,
    position: Offset,
) {
    if (!anchorState.value) {
        if ((position - selection.down).getDistance() < slop) {
            return
        }
        anchorState.value = true
    }
    val item = selection.item
    val at = layout.toLocalOffset(position)
    if (resizeState.value) {
        val bounds = item.measureBounds()
        val halfDiagonal = hypot(bounds.width, bounds.height) * layout.density.density / 2f
        val reach = (at - layout.positionOf(item)).getDistance()
        if (halfDiagonal > 0f && reach > 0f && item.getScaleAt(reach / halfDiagonal) != 1f) {
            rowState.value = true
        }
    } else {
        val wanted = at - selection.grip
        val snapped = layout.snapItemOffset(item, wanted)
        plateState.value = snapped != wanted
        if (snapped != layout.positionOf(item)) {
            layout.setItemOffset(item, snapped)
            rowState.value = true
        }
    }
    layout.notifyItemsChanged()
}

/**
 * Ends the drag of [selection]: the drag flag goes down, the object settles inside the canvas,
 * [resolver] drops its target and the layout is saved. The object
 * stays the edited one, now with its menu showing, and the screen is told.
 */
@Suppress("UNUSED_PARAMETER")
internal fun onSelectionChanged(
    layout: ItemLayoutController,
    flagState: MutableState<Boolean>,
    dragState: MutableState<CanvasObject?>,
    resolver: DragResolver,
    onChange: (CanvasObject?) -> Unit,
    env: CanvasEnv,
    selectedState: MutableState<Boolean>,
    modeState: MutableState<Boolean>,
    selection: EditSelection,
) {
    val item = selection.item
    flagState.value = false
    layout.setItemOffset(item, layout.snapItemOffset(item, layout.positionOf(item)))
    resolver.reset()
    dragState.value = item
    selectedState.value = true
    modeState.value = true
    onChange(item)
    layout.save()
}
