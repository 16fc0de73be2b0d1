/*
 * Runs one pointer gesture from first press to release and routes it to the caller's handlers,
 * with `oneFlag` choosing between two paths. When it is false, the pointer is followed into its
 * next event and `awaitHold` sorts the gesture into single or double tap, swipe, or drag. When it
 * is true, a mouse with a button held goes to `trackPan`, and otherwise `awaitClaim` sorts it into
 * tap, scroll, pinch or hold. Handlers get positions mapped through `scaledOffsetOf` with
 * `pointers`, and each handler is read from its `State` when it is needed, so the latest one is
 * used.
 */
package app.launcher

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed

internal suspend fun AwaitPointerEventScope.PointerGestureLoop(
    oneFlag: State<Boolean>,
    onSwipe: State<((Offset, Float, Offset) -> Unit)?>,
    pointers: Array<E0.p_2>,
    direction: State<Direction>,
    onDrop: State<(() -> Unit)?>,
    onEnd: State<((Offset?) -> Unit)?>,
    onStart: State<(Offset, Offset) -> Unit>,
    onCancel: State<(Offset) -> Unit>,
    onDrag: State<() -> Unit>,
    onTap: State<Boolean>,
    onLift: State<((SwipeDirection, Offset) -> Boolean)?>,
    onPinch: State<(SwipeDirection) -> Boolean>,
    onDragCallback: State<(() -> Unit)?>,
    onMoveCallback: State<((Offset) -> Unit)?>,
    onZoomCallback: State<() -> Unit>,
    onTapCallback: State<(() -> Unit)?>,
    twoFlag: State<(() -> Unit)?>,
) {
    // Initial pass and `requireUnconsumed = false` let this loop see the press before child
    // handlers do, even if something has already consumed it.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    if (!oneFlag.value) {
        // With `onTap` set, the gesture is swallowed: the loop waits for every pointer to lift and
        // fires no handler.
        if (onTap.value) {
            awaitAllUp()
            return
        }
        // Follow the same pointer in the next event, unless something else already consumed it.
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id && !it.isConsumed } ?: return
        change.consume()
        // The scaled start is later subtracted from swipe positions, so the swipe handler gets
        // offsets relative to this point.
        val start = scaledOffsetOf(pointers, change.position)
        val hitTest = onLift.value
        // `onLift` checks a direction against the raw position when it is set; otherwise `onPinch`
        // decides.
        val accept: (SwipeDirection) -> Boolean =
            if (hitTest != null) ({ target -> hitTest(target, change.position) }) else onPinch.value
        when (val result = awaitHold(change, { scaledOffsetOf(pointers, it) }, accept)) {
            is GestureResult.TapGesture -> {
                // Only wait for a second press when a double-tap handler is set.
                val secondDown = if (onDragCallback.value == null) {
                    null
                } else {
                    // `withTimeoutOrNull` yields null when no second press arrives within the
                    // double-tap timeout, which leads to the single-tap path.
                    withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) { awaitFirstDown() }
                }
                if (secondDown == null) {
                    // A single tap goes to `onMoveCallback` with the raw position if it is set,
                    // otherwise to `onZoomCallback`.
                    val onSingle = onMoveCallback.value
                    if (onSingle != null) {
                        onSingle(change.position)
                    } else {
                        onZoomCallback.value()
                    }
                    return
                }
                // The second press and everything up to release are consumed before the double-tap
                // handler runs, so no other handler sees them.
                secondDown.consume()
                consumeUntilUp()
                onDragCallback.value?.invoke()
            }
            is GestureResult.SwipedGesture -> {
                val onSwipeEnd = onEnd.value
                // With no end handler, the rest of the swipe is consumed and ignored.
                if (onSwipeEnd == null) {
                    consumeUntilUp()
                    return
                }
                try {
                    // If the scaled position moves from (10,10) to (40,10), `onSwipeEnd` receives
                    // (30,0).
                    dragGesture(change.id, { scaledOffsetOf(pointers, it) }, { onSwipeEnd(it - start) })
                } finally {
                    // The `finally` makes sure `onSwipeEnd(null)` closes the swipe even when the
                    // drag is cancelled.
                    onSwipeEnd(null)
                }
            }
            is GestureResult.OtherGesture -> return
            is GestureResult.ChangeGesture -> {
                var dragChange = result.change as Any as PointerInputChange
                val onLongPress = onTapCallback.value
                // With `onTapCallback` set, it fires first and the pointer must then pass the
                // slop; if it doesn't, `twoFlag` is called and `onStart` never runs.
                if (onLongPress != null) {
                    onLongPress()
                    dragChange = awaitPastSlop(dragChange, { scaledOffsetOf(pointers, it) }) ?: run {
                        twoFlag.value?.invoke()
                        return
                    }
                }
                onStart.value(scaledOffsetOf(pointers, dragChange.position), dragChange.position)
                try {
                    // Each move of this pointer reaches `onCancel` scaled and is consumed until it
                    // lifts.
                    drag(dragChange.id) {
                        onCancel.value(scaledOffsetOf(pointers, it.position))
                        it.consume()
                    }
                } finally {
                    // `onDrag` closes every drag that `onStart` opened, including cancelled ones.
                    onDrag.value()
                }
            }
        }
        return
    }

    down.consume()
    val onTransform = onSwipe.value
    // The buttons come from the event that delivered the first press.
    val buttons = currentEvent.buttons
    // A mouse with a button held goes straight to the transform handler.
    if (onTransform != null && down.type == PointerType.Mouse &&
        (buttons.isPrimaryPressed || buttons.isSecondaryPressed)
    ) {
        trackPan(down.id, { scaledOffsetOf(pointers, it) }, onTransform)
        return
    }
    val start = scaledOffsetOf(pointers, down.position)
    // `awaitClaim` is told whether a transform handler exists, so it knows whether a pinch can be
    // used.
    when (val result = awaitClaim(down, { scaledOffsetOf(pointers, it) }, direction.value, onTransform != null)) {
        is Gesture.Tap -> onDrop.value?.invoke()
        is Gesture.Gone -> Unit
        is Gesture.Scroll -> {
            val onSwipeEnd = onEnd.value
            try {
                dragGesture(down.id, { scaledOffsetOf(pointers, it) }, { onSwipeEnd?.invoke(it - start) })
            } finally {
                onSwipeEnd?.invoke(null)
            }
        }
        is Gesture.Pinch -> {
            if (onTransform != null) {
                multiTouchZoomGesture(down.id, { scaledOffsetOf(pointers, it) }, { }, onTransform)
            }
        }
        is Gesture.Hold -> {
            // A hold opens with `onStart`, then reports the position carried by the hold result.
            onStart.value(start, down.position)
            try {
                onCancel.value(scaledOffsetOf(pointers, Offset(result.position)))
                if (onTransform == null) {
                    dragGesture(down.id, { scaledOffsetOf(pointers, it) }, onCancel.value)
                } else {
                    multiTouchZoomGesture(down.id, { scaledOffsetOf(pointers, it) }, onCancel.value) { centroid, zoom, pan ->
                        onCancel.value(start)
                        onTransform(centroid, zoom, pan)
                    }
                }
            } finally {
                onDrag.value()
            }
        }
    }
}
