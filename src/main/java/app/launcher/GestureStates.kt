package app.launcher

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Reads and writes of the states that the gesture, swipe and flash helpers pass around.

/** The current count held by [state]. */
internal fun readIntState(state: MutableIntState): Int = state.intValue

/** Sets the flag held by [state]. */
internal fun setStateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The current drag offset of a swipe, in pixels. */
internal fun getDragOffsetValue(state: MutableFloatState): Float = state.floatValue

/** Moves the swipe to [value] pixels. */
internal fun setDragOffsetValue(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/** Sets the settle progress of a released swipe (1 at the edge, 0 when settled). */
internal fun setSwipeOffsetValue(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/** The full width a swipe travels, in pixels. */
internal fun getFullWidthValue(state: MutableState<Float>): Float = state.value

/** Opens or closes the dialog whose visibility this state holds. */
internal fun MutableState<Boolean>.setDialogOpen(open: Boolean) {
    value = open
}

/** Shows the touch flash at [offset], or hides it when null. */
internal fun setColorStateTwo(state: MutableState<Any?>, offset: Offset?) {
    state.value = offset
}
