/*
 * Renders a vertical list of member rows, each with caller-supplied content, take-out and remove
 * buttons, and a grip handle for reordering by drag. Dragging the grip lifts that row, shifts it
 * with the pointer, and moves it inside the shared ReorderableList each time the drag covers whole
 * row heights. The remembered dragged and dragOffset state is written by the grip's drag handlers
 * and read by every row's modifier chain to draw the lifted row above the others. Any touch down
 * on a row first reports that member through onReorder. changed() runs after each take-out or
 * remove and when a drag ends or is cancelled.
 */
@file:JvmName("GroupKt")

package app.launcher

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt

val slideSpring = 48f..900f

val dampedSpring = 0.25f..2f

val PaddingSmall = 5.dp
val ChipGapEnd = 3.dp
val ChipGap = 3.dp
val PaddingSmallAlt = 5.dp
val spacingLarge = 16.dp
val spacingXs = 4.dp
/**
 * Sets both the row height and the grip size, and its pixel value is the drag distance that moves
 * a member by one slot.
 */
private val rowInset = 48.dp

@Composable
fun MemberButton(
    label: String,
    checked: Boolean,
    onClick: () -> Unit,
    glyph: DrawScope.(Color) -> Unit,
) {
    // Unchecked buttons are dimmed to 38% alpha, and the same flag sets enabled, so a dimmed
    // button ignores clicks.
    val tint = MaterialTheme.colorScheme.onSurface.copy(
        alpha = if (checked) 1f else 0.38f,
    )
    IconButton(onClick = onClick, modifier = Modifier.semantics { contentDescription = label }, enabled = checked) {
        Canvas(Modifier.size(24.dp)) { glyph(tint) }
    }
}

/**
 * Both icon helpers pass the caller's color to drawLucideIcon and differ only in the icon and the
 * third argument.
 */
private fun DrawScope.drawOpenIcon(color: Color) {
    drawLucideIcon(IconSet.SquareArrowOutUpRight, color, 0.7f)
}

private fun DrawScope.drawGripIcon(color: Color) {
    drawLucideIcon(IconSet.GripVertical, color, 0.5f)
}

@Composable
fun <T : Any> MembersList(
    members: ReorderableList,
    onTakeOut: (T) -> Unit,
    onRemove: (T) -> Unit,
    changed: () -> Unit,
    onReorder: (T) -> Unit = {},
    row: @Composable RowScope.(T) -> Unit,
) {
    // Converted with the current density because dragAmount in onDrag is in pixels, so row-step
    // arithmetic must be in pixels too.
    val rowPx = with(LocalDensity.current) { rowInset.toPx() }
    // Holds the member currently lifted, or null; dragOffset is that row's vertical shift in
    // pixels from its current layout slot, and both are shared by all rows.
    var dragged: T? by remember { mutableStateOf(null) }
    var dragOffset by remember { mutableFloatStateOf(0f) }
    // With zero or one member, the take-out and remove buttons are disabled.
    val grouped = members.items.size < 2
    val gripColor = MaterialTheme.colorScheme.onSurface
    Column(Modifier.fillMaxWidth()) {
        (members.items as List<T>).forEach { member ->
            key(member) {
                // The enclosing key ties each row's state and pointer handlers to its member, so
                // they follow it when move reorders the list mid-drag.
                val lifted = dragged == member
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(rowInset)
                        .pointerInput(member) {
                            awaitEachGesture {
                                // Initial pass reaches this row before its children, and
                                // requireUnconsumed is false, so a down later handled by a button
                                // or the grip still triggers onReorder; nothing is consumed, so
                                // the children still receive it.
                                awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                                onReorder(member)
                            }
                        }
                        .zIndex(if (lifted) 1f else 0f)
                        .graphicsLayer { translationY = if (lifted) dragOffset else 0f }
                        .then(
                            if (lifted) {
                                // The surface background hides rows underneath, since zIndex draws
                                // the lifted row above its siblings and graphicsLayer shifts it
                                // without a new layout.
                                Modifier.background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium)
                            } else {
                                Modifier
                            },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    row(member)
                    // Each button reports the edit through changed() after its callback, and is
                    // enabled only while the list has two or more members.
                    MemberButton(label = stringResource(R.string.member_take_out), checked = !grouped, onClick = {
                        onTakeOut(member)
                        changed()
                    }, glyph = { color -> drawOpenIcon(color) },)
                    MemberButton(label = stringResource(R.string.member_remove), checked = !grouped, onClick = {
                        onRemove(member)
                        changed()
                    }, glyph = { color -> drawTrashGlyph(color) },)
                    val dragHandleLabel = stringResource(R.string.member_drag_handle)
                    // Drags start only on this square handle, which is rowInset wide and tall.
                    Canvas(
                        Modifier
                            .size(rowInset)
                            .semantics { contentDescription = dragHandleLabel }
                            .pointerInput(member) {
                                // Ending or cancelling a drag drops the lift and reports the change.
                                // Moves already applied during the drag stay in the list.
                                detectDragGestures(
                                    onDragStart = {
                                        dragged = member
                                        dragOffset = 0f
                                    },
                                    onDragEnd = {
                                        dragged = null
                                        changed()
                                    },
                                    onDragCancel = {
                                        dragged = null
                                        changed()
                                    },
                                    onDrag = { change, dragAmount ->
                                        change.consume()
                                        dragOffset += dragAmount.y
                                        // Move the member by whole rows once the drag passes row boundaries
                                        val fromIndex = members.items.indexOf(member)
                                        val step = ((dragOffset / rowPx).roundToInt() + fromIndex)
                                            .coerceIn(0, members.items.lastIndex)
                                        if (step != fromIndex) {
                                            // Example with rowPx 144 (48dp at density 3):
                                            // fromIndex 2 and dragOffset 80 give 80/144 ≈ 0.56,
                                            // which rounds to 1, so step 3 and the member moves to
                                            // index 3.
                                            members.move(fromIndex, step)
                                            // Subtracting the rows moved keeps the row under the
                                            // pointer: 80 − 144 = −64 from its new slot; past
                                            // either end step is clamped, no move happens, and the
                                            // offset keeps growing.
                                            dragOffset -= (step - fromIndex) * rowPx
                                        }
                                    },
                                )
                            },
                    ) { drawGripIcon(gripColor) }
                }
            }
        }
    }
}
