/*
 * Pointer input handler that hands every gesture on its element to a new PointerInputCoroutine.
 * Its 21 constructor values match that class's and are passed on unchanged and in the same order,
 * so adding or reordering one means changing both classes together. The handler itself only loops
 * over gestures; all per-gesture logic lives in the coroutine class.
 */
package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

internal class PointerInputHandler(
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
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // awaitEachGesture starts the block again only after every pointer is up, and each pass
        // handles exactly one gesture.
        awaitEachGesture {
            // density needs the this@PointerInputHandler qualifier because the
            // AwaitPointerEventScope receiver has a density member of its own that would otherwise
            // be picked.
            with(PointerInputCoroutine(
                action,
                pressState,
                dragState,
                layout,
                dragResolver,
                onChange,
                canvas,
                selectedState,
                modeState,
                this@PointerInputHandler.density,
                offsetState,
                handleState,
                selectionState,
                colorState,
                tapHandler,
                flagState,
                resizeState,
                anchorState,
                plateState,
                rowState,
                startOffset
            )) { runSuspend() }
        }
    }
}
