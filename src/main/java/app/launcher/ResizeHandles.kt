package app.launcher

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** The diameter of a resize handle. */
private val HANDLE_DP = 24.dp

/**
 * The resize handles of the object selected for editing. A drag on the one at its lower right
 * corner scales the object about its centre so that the corner follows the finger (the edit
 * gesture's resize: [dragTo], getScaleAt). An object with a size of its own (hasContent: a panel,
 * a bound widget, a clock's room) also shows one at its lower left corner, whose drag changes that
 * size (getOffsetFor) with the upper right corner kept in place. The layout is saved when the
 * finger lifts.
 */
@Composable
internal fun ResizeHandles(item: CanvasObject, layout: ItemLayoutController, density: Density) {
    Handle(item, layout, density, scales = true, stringResource(R.string.resizeHandle))
    if (item.hasContent()) {
        Handle(item, layout, density, scales = false, stringResource(R.string.sizeHandle))
    }
}

/** The screen point of [item]'s lower right corner ([scales]) or lower left corner. */
private fun cornerOf(item: CanvasObject, layout: ItemLayoutController, density: Density, scales: Boolean): Offset {
    val bounds = item.measureBounds()
    val half = Offset(bounds.width, bounds.height) * density.density / 2f
    val corner = layout.positionOf(item) + if (scales) half else Offset(-half.x, half.y)
    return (corner - layout.panOffset) * layout.zoom
}

@Composable
private fun Handle(item: CanvasObject, layout: ItemLayoutController, density: Density, scales: Boolean, label: String) {
    val color = MaterialTheme.colorScheme.primary
    val resizing = remember { mutableStateOf(true) }
    val anchored = remember { mutableStateOf(true) }
    val changed = remember { mutableStateOf(false) }
    val heldBack = remember { mutableStateOf(false) }
    Box(
        Modifier
            .offset {
                val radius = HANDLE_DP.toPx() / 2f
                val at = cornerOf(item, layout, density, scales)
                IntOffset((at.x - radius).toInt(), (at.y - radius).toInt())
            }
            .size(HANDLE_DP)
            .semantics { contentDescription = label }
            .drawBehind { drawCircle(color) }
            // The press is the handle's: the canvas under it neither opens its drawer nor pans.
            .pointerInput(Unit, PointerIdleHandler)
            .pointerInput(item, scales) {
                var finger = Offset.Zero
                detectDragGestures(
                    onDragStart = { finger = cornerOf(item, layout, density, scales) },
                    onDragEnd = { layout.save() },
                    onDragCancel = { layout.save() },
                ) { change, amount ->
                    change.consume()
                    finger += amount
                    if (scales) {
                        dragTo(layout, resizing, anchored, 0f, changed, heldBack, EditSelection(item, Offset.Zero, finger), finger)
                    } else {
                        resizeBy(item, layout, density, amount)
                    }
                }
            },
    )
}

/**
 * Changes [item]'s own size by a finger's move of [amount] screen pixels at its lower left
 * corner: the width grows to the left, the height downwards, and the object's centre moves by
 * half the change actually made, so its upper right corner stays.
 */
private fun resizeBy(item: CanvasObject, layout: ItemLayoutController, density: Density, amount: Offset) {
    val perDp = layout.zoom * density.density * item.getScale()
    if (perDp <= 0f) {
        return
    }
    val before = item.measureBounds()
    item.getOffsetFor(-amount.x / perDp, amount.y / perDp)
    val after = item.measureBounds()
    val grown = Offset(after.width - before.width, after.height - before.height) * density.density
    layout.setItemOffset(item, layout.positionOf(item) + Offset(-grown.x, grown.y) / 2f)
    layout.notifyItemsChanged()
}
