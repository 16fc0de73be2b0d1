/*
 * Turns the pointer events on one launcher icon into a single outcome per touch and reports it
 * through callbacks; a separate modifier turns mouse-wheel scrolling into zoom. For each first
 * down, iconGestures calls awaitClaim, which decides within 200 ms between tap, lost pointer,
 * parent scroll, pinch or hold. A hold then goes to awaitHold, where awaitSwipe looks for a swipe
 * until the long press timeout. Smaller loops drive the rest of the touch until its pointers lift.
 * Positions inside iconGestures pass through toRoot, which reads the layout coordinates that
 * onGloballyPositioned last stored, so positioning writes the state that pointer input reads.
 */
package app.launcher

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import kotlin.math.abs
import kotlin.math.pow

/**
 * Gestures for launcher icons: tap, lift and drag, swipes, long press and multi-finger transforms.
 * Positions handed to the callbacks are mapped to root coordinates.
 */
@Composable
fun Modifier.iconGestures(
    onTap: () -> Unit,
    onLift: (Offset, Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onDrop: () -> Unit,
    onPress: (() -> Unit)? = null,
    onDragStart: ((Offset) -> Unit)? = null,
    onPan: ((Offset) -> Unit)? = null,
    cancelOnMultiTouch: Boolean = false,
    consumeDown: Boolean = false,
    onRelease: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onSwipe: ((SwipeDirection) -> Boolean)? = null,
    onLongPress: ((Offset, Offset) -> Unit)? = null,
    onTransform: ((Offset, Float, Offset) -> Unit)? = null,
    parentScrollAxis: Direction? = null,
    onHoldEnd: (() -> Unit)? = null,
): Modifier {
    // pointerInput(Unit) keeps one coroutine across recompositions, so every callback and flag is
    // read through rememberUpdatedState; reading the parameters directly would keep the lambdas
    // from the first composition.
    val currentOnRelease by rememberUpdatedState(onRelease)
    val currentOnCancel by rememberUpdatedState(onCancel)
    val currentOnTap by rememberUpdatedState(onTap)
    val currentOnSwipe by rememberUpdatedState(onSwipe)
    val currentOnPress by rememberUpdatedState(onPress)
    val currentOnDragStart by rememberUpdatedState(onDragStart)
    val currentOnLongPress by rememberUpdatedState(onLongPress)
    val currentOnPan by rememberUpdatedState(onPan)
    val currentOnLift by rememberUpdatedState(onLift)
    val currentOnDrag by rememberUpdatedState(onDrag)
    val currentOnDrop by rememberUpdatedState(onDrop)
    val currentCancelOnMultiTouch by rememberUpdatedState(cancelOnMultiTouch)
    val currentConsumeDown by rememberUpdatedState(consumeDown)
    val currentOnTransform by rememberUpdatedState(onTransform)
    val currentParentScrollAxis by rememberUpdatedState(parentScrollAxis)
    val currentOnHoldEnd by rememberUpdatedState(onHoldEnd)

    // Latest layout coordinates of the icon, used to map pointer positions to root coordinates.
    val coordinates = remember { arrayOfNulls<LayoutCoordinates>(1) }

    // Until the first layout the slot stays null, and scaledOffsetOf then returns positions
    // unchanged in local coordinates.
    return onGloballyPositioned { coordinates[0] = it }
        .pointerInput(Unit) {
            // Each pass handles one touch, from a first down until the chosen branch returns; only
            // then is the next down awaited.
            awaitEachGesture {
                val toRoot: (Offset) -> Offset = { scaledOffsetOf(coordinates, it) }
                // With requireUnconsumed = false the icon still starts a gesture when another
                // handler already consumed the down.
                val down = awaitFirstDown(requireUnconsumed = false)
                if (currentConsumeDown) down.consume()
                currentOnPress?.invoke()

                // Gone means the first pointer vanished from an event or, at the 200 ms timeout,
                // was no longer pressed; Scroll means the movement followed parentScrollAxis.
                when (awaitClaim(down, toRoot, currentParentScrollAxis, currentCancelOnMultiTouch)) {
                    is Gesture.Tap -> {
                        currentOnRelease?.invoke()
                        currentOnTap()
                    }
                    is Gesture.Gone, is Gesture.Scroll -> currentOnCancel?.invoke()
                    is Gesture.Pinch -> {
                        // Without a transform callback the pinch is still consumed until every
                        // finger lifts.
                        val transform = currentOnTransform
                        if (transform != null) {
                            // While only the first finger is down its root position goes to onPan;
                            // once a second finger lands the rest of the touch is reported as
                            // centroid pan and zoom.
                            multiTouchZoomGesture(down.id, toRoot, { currentOnPan?.invoke(it) }, transform)
                        } else {
                            awaitAllUp()
                        }
                        // Runs after either branch returns, that is after all fingers lifted or
                        // the first pointer vanished.
                        currentOnRelease?.invoke()
                    }
                    is Gesture.Hold -> when (val hold = awaitHold(down, toRoot, currentOnSwipe)) {
                        is GestureResult.ChangeGesture -> {
                            // held is the change that awaitHold found still pressed when the long
                            // press timeout ran out.
                            val held = hold.change as Any as PointerInputChange
                            currentOnLongPress?.invoke(toRoot(down.position), toRoot(held.position))
                            // After the long press the finger must still move past the touch slop,
                            // measured from the held position, before a drag starts; lifting first
                            // ends in onHoldEnd instead.
                            val moved = awaitPastSlop(held, toRoot)
                            if (moved != null) {
                                // onLift gets both the original down position and the first
                                // position past the slop, so the caller can compute the offset
                                // already travelled.
                                currentOnLift(toRoot(down.position), toRoot(moved.position))
                                currentOnDragStart?.invoke(toRoot(moved.position))
                                // Follows the same pointer id until it lifts or leaves the event,
                                // and only then reports the drop.
                                dragGesture(down.id, toRoot, currentOnDrag)
                                currentOnDrop()
                            } else {
                                currentOnHoldEnd?.invoke()
                            }
                            // Consumes any other fingers still down so they do not start a new
                            // gesture elsewhere.
                            consumeUntilUp()
                        }
                        is GestureResult.TapGesture -> {
                            currentOnRelease?.invoke()
                            currentOnTap()
                        }
                        is GestureResult.SwipedGesture -> awaitAllUp()
                        is GestureResult.OtherGesture -> {
                            // Reached when the movement passed the swipe threshold without an
                            // accepted swipe, a second pointer showed up, the event was consumed
                            // elsewhere or the pointer vanished; the touch is then reported as a
                            // pan with zoom 1 and ends with onCancel.
                            val transform = currentOnTransform
                            if (transform != null) {
                                trackPan(down.id, toRoot, transform)
                            } else {
                                awaitAllUp()
                            }
                            currentOnCancel?.invoke()
                        }
                    }
                }
            }
        }
}

/**
 * Waits up to 200 ms for the press to be released, to leave the touch slop or to become a multi-touch.
 * A press still held when the time is up is claimed at its last position.
 */
internal suspend fun AwaitPointerEventScope.awaitClaim(
    down: PointerInputChange,
    toRoot: (Offset) -> Offset,
    parentScrollAxis: Direction?,
    cancelOnMultiTouch: Boolean,
): Gesture {
    // Distances are measured between root positions, while lastPosition keeps the local position
    // that a Hold result carries.
    val start = toRoot(down.position)
    var lastPosition = down.position
    val result = withTimeoutOrNull(200L) {
        var claim: Gesture? = null
        while (claim == null) {
            // Reading in the Initial pass and consuming every change marks the events consumed
            // before children and the Main pass see them.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            event.changes.forEach { it.consume() }
            // Without cancelOnMultiTouch extra fingers are ignored and only the first pointer
            // decides the claim.
            claim = if (cancelOnMultiTouch && event.changes.count { it.pressed } > 1) {
                Gesture.Pinch.INSTANCE
            } else {
                val change = event.changes.firstOrNull { it.id == down.id }
                when {
                    change == null -> Gesture.Gone.INSTANCE
                    !change.pressed -> Gesture.Tap.INSTANCE
                    else -> {
                        lastPosition = change.position
                        val delta = toRoot(change.position) - start
                        // Movement within the slop gives null, so the loop waits for the next
                        // event.
                        if (delta.getDistance() <= viewConfiguration.touchSlop) {
                            null
                        } else {
                            // Movement along the parent's scroll axis is left to the parent.
                            val yields = when (parentScrollAxis) {
                                null -> false
                                // Example: a delta of (30, 10) past the slop yields Scroll when
                                // the parent scrolls Across, but becomes a Hold when it scrolls
                                // Down.
                                Direction.Across -> abs(delta.x) > abs(delta.y)
                                Direction.Down -> abs(delta.y) > abs(delta.x)
                            }
                            if (yields) Gesture.Scroll.INSTANCE else Gesture.Hold(change.position.packedValue, null)
                        }
                    }
                }
            }
        }
        claim
    }
    // A timeout means the press neither lifted nor left the slop; currentEvent is the last event
    // seen, so a still pressed pointer is held at lastPosition, which is down.position if it never
    // moved.
    if (result == null) {
        if (currentEvent.changes.any { it.id == down.id && it.pressed }) {
            return Gesture.Hold(lastPosition.packedValue, null)
        }
        return Gesture.Gone.INSTANCE
    }
    return result
}

/** Returns the change once the pointer has moved past the touch slop, or null if it was lifted or lost. */
internal suspend fun AwaitPointerEventScope.awaitPastSlop(
    down: PointerInputChange,
    toRoot: (Offset) -> Offset,
): PointerInputChange? {
    val start = toRoot(down.position)
    while (true) {
        val event = awaitPointerEvent()
        // A missing pointer returns before anything is consumed; otherwise every change of the
        // event is consumed, including the lift.
        val change = event.changes.firstOrNull { it.id == down.id } ?: return null
        event.changes.forEach { it.consume() }
        if (!change.pressed) return null
        if ((toRoot(change.position) - start).getDistance() > viewConfiguration.touchSlop) {
            return change
        }
    }
}

/** Watches for a swipe until the long press timeout; a pointer still held then is a long press. */
internal suspend fun AwaitPointerEventScope.awaitHold(
    down: PointerInputChange,
    toRoot: (Offset) -> Offset,
    onSwipe: ((SwipeDirection) -> Boolean)?,
): GestureResult {
    // The long press timeout comes from the view configuration; a swipe, lift or other result
    // before it ends the wait early.
    val result = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
        awaitSwipe(down, toRoot, onSwipe)
    }
    if (result == null) {
        // The last event read decides: a pointer still pressed becomes a long press, anything else
        // counts as OtherGesture.
        val held = currentEvent.changes.firstOrNull { it.id == down.id && it.pressed }
        return held?.let { GestureResult.ChangeGesture(it as Any as A0.z_2) } ?: GestureResult.OtherGesture.INSTANCE
    }
    return result
}

/**
 * Consumes every change in the Main pass until an event arrives with no pressed pointer at all.
 */
internal suspend fun AwaitPointerEventScope.awaitAllUp() {
    while (true) {
        val event = awaitPointerEvent()
        event.changes.forEach { it.consume() }
        if (event.changes.none { it.pressed }) return
    }
}

/**
 * Watches the first pointer in the Main pass: a lift is a tap, and movement past 60 percent of the
 * touch slop picks the dominant axis as swipe direction.
 */
private suspend fun AwaitPointerEventScope.awaitSwipe(
    down: PointerInputChange,
    toRoot: (Offset) -> Offset,
    onSwipe: ((SwipeDirection) -> Boolean)?,
): GestureResult {
    val start = toRoot(down.position)
    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.firstOrNull { it.id == down.id } ?: return GestureResult.OtherGesture.INSTANCE
        if (change.changedToUpIgnoreConsumed()) return GestureResult.TapGesture.INSTANCE

        val delta = toRoot(change.position) - start
        // Swipes need less movement than the full touch slop.
        if (delta.getDistance() > viewConfiguration.touchSlop * 0.6f) {
            val direction = if (abs(delta.x) > abs(delta.y)) {
                if (delta.x > 0f) SwipeDirection.Right else SwipeDirection.Left
            } else {
                if (delta.y > 0f) SwipeDirection.Down else SwipeDirection.Up
            }
            // When onSwipe is null or returns false the change is left unconsumed and the result
            // is OtherGesture.
            if (onSwipe != null && onSwipe(direction)) {
                change.consume()
                return GestureResult.SwipedGesture.INSTANCE
            }
            return GestureResult.OtherGesture.INSTANCE
        }

        // Waiting for the Final pass of the same event shows whether another handler consumed it
        // during the Main pass or whether more than one pointer is present.
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        if (finalEvent.changes.size > 1) return GestureResult.OtherGesture.INSTANCE
        if (finalEvent.changes.any { it.isConsumed }) return GestureResult.OtherGesture.INSTANCE
    }
}

/** Reports single-pointer movement as a pan with unit zoom until the pointer is lifted. */
internal suspend fun AwaitPointerEventScope.trackPan(
    pointerId: PointerId,
    toRoot: (Offset) -> Offset,
    onTransform: (Offset, Float, Offset) -> Unit,
) {
    // The pan is the root-space step between the previous and current position, with zoom 1 and
    // the current position as centre; the loop ends when the pointer lifts or vanishes.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return
        if (!change.pressed) return
        val position = toRoot(change.position)
        onTransform(position - toRoot(change.previousPosition), 1f, position)
    }
}

/**
 * Follows the pointer with [onDrag] until a second finger comes down, then reports
 * pan, zoom and centroid of the pressed pointers to [onTransform].
 */
internal suspend fun AwaitPointerEventScope.multiTouchZoomGesture(
    pointerId: PointerId,
    toRoot: (Offset) -> Offset,
    onDrag: (Offset) -> Unit,
    onTransform: (Offset, Float, Offset) -> Unit,
) {
    // Once set, multiTouch never resets, so lifting back to one finger does not return to onDrag
    // for this touch.
    var multiTouch = false
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
        val pressed = event.changes.filter { it.pressed }
        if (pressed.size > 1) {
            multiTouch = true
        }
        if (!multiTouch) {
            val change = event.changes.firstOrNull { it.id == pointerId } ?: return
            if (!change.pressed) return
            onDrag(toRoot(change.position))
        } else {
            if (pressed.isEmpty()) return
            // Only fingers pressed in the previous event as well are measured, so a finger that
            // just landed adds no jump to the centroid for one event.
            val moving = pressed.filter { it.previousPressed }
            if (moving.size >= 2) {
                val current = moving.map { toRoot(it.position) }
                val previous = moving.map { toRoot(it.previousPosition) }
                val currentCentroid = centroid(current)
                val previousCentroid = centroid(previous)
                // Spread is the summed distance of the fingers from their centroid; two fingers
                // 100 px apart have spread 100, and moving to 150 px apart gives zoom 150 / 100 =
                // 1.5.
                val currentSpread = current.sumOf { (it - currentCentroid).getDistance().toDouble() }.toFloat()
                val previousSpread = previous.sumOf { (it - previousCentroid).getDistance().toDouble() }.toFloat()
                onTransform(
                    currentCentroid - previousCentroid,
                    if (previousSpread > 0f) currentSpread / previousSpread else 1f,
                    currentCentroid,
                )
            }
        }
    }
}

/**
 * Consumes only the tracked pointer and reports its absolute root position rather than a delta;
 * the loop ends on lift or when the pointer leaves the event.
 */
internal suspend fun AwaitPointerEventScope.dragGesture(
    pointerId: PointerId,
    toRoot: (Offset) -> Offset,
    onDrag: (Offset) -> Unit,
) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return
        change.consume()
        if (!change.pressed) return
        onDrag(toRoot(change.position))
    }
}

/** Zooms on mouse wheel scrolling. */
@Composable
fun Modifier.wheelZoom(onZoom: (Float, Offset) -> Unit): Modifier {
    val currentOnZoom by rememberUpdatedState(onZoom)
    // The loop runs for as long as the modifier stays attached and reports the change position in
    // local coordinates, not mapped to root.
    return pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                val change = event.firstScrollChange() ?: continue
                // Consuming the change after zooming stops other handlers that call
                // firstScrollChange from zooming on the same event.
                currentOnZoom(scrollZoomFactor(change.scrollDelta.y), change.position)
                change.consume()
            }
        }
    }
}

/**
 * Maps a local pointer position through the stored layout coordinates, or returns it unchanged
 * before the first layout.
 */
internal fun scaledOffsetOf(coordinates: Array<out LayoutCoordinates?>, position: Offset): Offset {
    val layoutCoordinates = coordinates[0]
    if (layoutCoordinates != null) {
        return layoutCoordinates.localToRoot(position)
    }
    return position
}

/**
 * Plain average of the points; the empty list would divide by zero, and multiTouchZoomGesture only
 * calls this with two or more points.
 */
private fun centroid(points: List<Offset>): Offset {
    var sum = Offset.Zero
    for (point in points) {
        sum += point
    }
    return sum / points.size.toFloat()
}

internal suspend fun AwaitPointerEventScope.consumeUntilUp() {
    // A hold or drag that ended with its finger's lift is already up: waiting would swallow the next press.
    if (currentEvent.changes.none { it.pressed }) return
    while (true) {
        // Consumes in the Main pass every change of each event until all pointers are up.
        val event = awaitPointerEvent(PointerEventPass.Main)
        event.changes.forEach { it.consume() }
        if (event.changes.none { it.pressed }) return
    }
}

/** The first unconsumed change with a vertical scroll delta, if this is a scroll event. */
fun PointerEvent.firstScrollChange(): PointerInputChange? {
    // Changes that were already consumed are skipped, and any change is returned only when the
    // event type is Scroll.
    val change = changes.firstOrNull { !it.isConsumed && it.scrollDelta.y != 0f }
    if (change != null && type == PointerEventType.Scroll) {
        return change
    }
    return null
}

/**
 * Example: a wheel step of 1 gives 1.12 to the power -1, about 0.893, zooming out; a step of -1
 * gives 1.12, zooming in.
 */
fun scrollZoomFactor(scroll: Float): Float = 1.12f.pow(-scroll)

/**
 * The local onScreen of iconGestures as its function references call it: maps a packed position
 * to root coordinates through the held coordinates.
 */
object IconGestures {
    // Unpacks the Long into an Offset, maps it through scaledOffsetOf and packs the result back
    // into a Long.
    fun onScreen(coordinates: Array<out LayoutCoordinates?>, position: Long): Long =
        scaledOffsetOf(coordinates, Offset(position)).packedValue
}
