/*
 * Runs one press gesture. It raises pressState, waits up to the platform long-press timeout, and
 * turns the press into a selection that follows the first pointer only if that pointer is still
 * down. With a selection it gives haptic feedback, calls dragHandle and updateSelectionRange,
 * calls dragTo on each move and ends with onSelectionChanged; without one it consumes the rest of
 * the gesture. The object keeps no state of its own: the MutableState holders, animation and
 * controllers it forwards carry everything between gestures.
 */
package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

internal class PointerInputCoroutine(
    private val action: HapticFeedback,
    private val pressState: MutableState<Boolean>,
    private val dragState: MutableState<CanvasObject?>,
    private val layout: ItemLayoutController,
    private val dragResolver: DragResolver,
    private val onChange: (CanvasObject?) -> Unit,
    private val canvas: CanvasEnv,
    private val selectedState: MutableState<Boolean>,
    private val modeState: MutableState<Boolean>,
    private val density: Density,
    private val offsetState: MutableState<Offset?>,
    private val handleState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val colorState: CoroutineScope,
    private val tapHandler: Animatable<Float, AnimationVector1D>,
    private val flagState: MutableState<Boolean>,
    private val resizeState: MutableState<Boolean>,
    private val anchorState: MutableState<Boolean>,
    private val plateState: MutableState<Boolean>,
    private val rowState: MutableState<Boolean>,
    private val startOffset: Float
) {
    suspend fun AwaitPointerEventScope.runSuspend() {
        // With the default requireUnconsumed, only a down that no other handler has already
        // consumed starts this gesture.
        val down = awaitFirstDown()
        down.consume()
        setStateFlag(pressState, true)
        try {
            // resize is read before updateHandles runs and is used only later, by
            // updateChangeList.
            val resize = readResizeModifier(dragState)
            updateHandles(
                dragState,
                layout,
                dragResolver,
                onChange,
                canvas,
                selectedState,
                modeState
            )
            // The block returns Unit if the first pointer lifts in time, and withTimeoutOrNull
            // gives null on timeout; for example, with a 400 ms timeout a lift at 150 ms yields
            // Unit and no selection.
            val longPress =
                withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                    // Completes early once the first pointer is lifted
                    do {
                        val event = awaitPointerEvent()
                    } while (event.changes.any { it.id == down.id && it.pressed })
                }
            // A timeout with the first pointer still down counts as a long press
            val selection = if (longPress == null &&
                currentEvent.changes.any { it.id == down.id && it.pressed }
            ) {
                // A null result means no selection and leads to the swallowing branch; density is
                // qualified because the receiver scope has a density member of its own.
                updateChangeList(
                    layout,
                    canvas,
                    this@PointerInputCoroutine.density,
                    offsetState,
                    handleState,
                    down.position,
                    resize
                )
            } else {
                null
            }
            if (selection != null) {
                // Haptic feedback fires only when a selection was obtained.
                action.performHapticFeedback(HapticFeedbackType.LongPress)
                dragHandle(
                    layout,
                    dragResolver,
                    selectionState,
                    colorState,
                    offsetState,
                    tapHandler,
                    handleState,
                    dragState,
                    onChange,
                    canvas,
                    selectedState,
                    modeState,
                    flagState,
                    selection
                )
                updateSelectionRange(
                    layout,
                    dragResolver,
                    resizeState,
                    anchorState,
                    flagState,
                    plateState,
                    rowState,
                    dragState,
                    colorState,
                    offsetState,
                    tapHandler,
                    handleState,
                    selectionState,
                    selectedState,
                    selection,
                    down.position
                )
                try {
                    // Follow the first pointer until it is lifted or gone
                    while (true) {
                        // Changes of other pointers are neither followed nor consumed here.
                        val change = awaitPointerEvent().changes
                            .firstOrNull { it.id == down.id } ?: break
                        // Consumed before the pressed check, so the lifting change is consumed
                        // too.
                        change.consume()
                        if (!change.pressed) break
                        dragTo(
                            layout,
                            resizeState,
                            anchorState,
                            startOffset,
                            rowState,
                            plateState,
                            selection,
                            change.position
                        )
                    }
                } finally {
                    // Runs however the loop ends: a lift, a missing first pointer, or an exception
                    // or cancellation from awaitPointerEvent or dragTo.
                    onSelectionChanged(
                        layout,
                        flagState,
                        dragState,
                        dragResolver,
                        onChange,
                        canvas,
                        selectedState,
                        modeState,
                        selection
                    )
                }
            } else {
                // Swallow the rest of the gesture until every pointer is lifted
                while (currentEvent.changes.any { it.pressed }) {
                    // After a short tap the latest event has no pressed pointer, so this loop is
                    // skipped at once.
                    awaitPointerEvent().changes.forEach { it.consume() }
                }
            }
        } finally {
            // Once set at the start, the flag is reset on every exit path, cancellation included.
            setStateFlag(pressState, false)
        }
    }
}
