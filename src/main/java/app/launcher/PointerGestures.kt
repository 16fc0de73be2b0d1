package app.launcher

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * The gestures of a placed canvas object (LauncherScreenContent), run by [PointerGestureLoop]
 * for each gesture. A tap reports its position in the object to [isDragging] after the
 * double-tap wait (a second tap runs [onDoubleTap] instead); a long press runs [onLongPress], and
 * a move past the slop then drags: [onDragStart] with the root and the local start point, each
 * root position to [onDragEnd], [onCancelDrag] when it ends; a long press left in place runs
 * [onLongPressAlt]. A swipe past the hold is offered to [onDismissReady]; accepted, its offsets
 * from the start go to [onPointerMove], null at the end. While [focused], the press is claimed
 * at once: a tap runs [onCancelPointerAction], a move along [createInteraction] is the parent's
 * (its offsets go to [onPointerMove] as well), other moves drag and, with [onDragContent], two
 * fingers transform. An [openable] object's presses are swallowed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Modifier.iconGestures(
    onTap: () -> Unit,
    onDragStart: (Offset, Offset) -> Unit,
    onDragEnd: (Offset) -> Unit,
    onDoubleTap: (() -> Unit)?,
    onLongPress: (() -> Unit)?,
    onPointerMove: ((Offset?) -> Unit)?,
    focused: Boolean,
    openable: Boolean,
    onCancelDrag: () -> Unit,
    onLongPressAlt: (() -> Unit)?,
    isDragging: ((Offset) -> Unit)?,
    onDismissReady: (SwipeDirection) -> Boolean,
    onDragContent: ((Offset, Float, Offset) -> Unit)?,
    createInteraction: Direction?,
    onCancelPointerAction: (() -> Unit)?,
): Modifier {
    // The loop reads every callback and flag through these holders, so the gesture block keyed on
    // Unit sees the values of the latest composition.
    val focusedState = rememberUpdatedState(focused)
    val transformState = rememberUpdatedState(onDragContent)
    // The loop reads the axis only while focused, where the object gives one or none.
    val axisState = rememberUpdatedState(createInteraction) as State<Direction>
    val activeTapState = rememberUpdatedState(onCancelPointerAction)
    val moveState = rememberUpdatedState(onPointerMove)
    val startState = rememberUpdatedState(onDragStart)
    val dragState = rememberUpdatedState(onDragEnd)
    val endState = rememberUpdatedState(onCancelDrag)
    val openableState = rememberUpdatedState(openable)
    // No swipe check takes the press position here; onDismissReady decides by direction alone.
    val swipeAtState = rememberUpdatedState<((SwipeDirection, Offset) -> Boolean)?>(null)
    val swipeState = rememberUpdatedState(onDismissReady)
    val doubleTapState = rememberUpdatedState(onDoubleTap)
    val tapAtState = rememberUpdatedState(isDragging)
    val tapState = rememberUpdatedState(onTap)
    val longPressState = rememberUpdatedState(onLongPress)
    val holdEndState = rememberUpdatedState(onLongPressAlt)

    // The latest layout coordinates of the object, through which positions map to the root.
    val coordinates = remember { arrayOfNulls<E0.p_2>(1) }
    return onGloballyPositioned { coordinates[0] = it as Any as E0.p_2 }
        .pointerInput(Unit) {
            awaitEachGesture {
                PointerGestureLoop(
                    focusedState, transformState, coordinates as Array<E0.p_2>, axisState, activeTapState,
                    moveState, startState, dragState, endState, openableState, swipeAtState, swipeState,
                    doubleTapState, tapAtState, tapState, longPressState, holdEndState,
                )
            }
        }
}
