package app.launcher

import androidx.compose.runtime.MutableState

// The canvas menu keeps the object being placed, the source and target of a move, and the
// items of the open group in states; these read and write them for its buttons.

internal fun setPendingObject(state: MutableState<CanvasObject?>, value: CanvasObject?) {
    state.value = value
}

internal fun readSourceObject(state: MutableState<CanvasObject?>): CanvasObject? = state.value

internal fun readTargetObject(state: MutableState<CanvasObject?>): CanvasObject? = state.value

internal fun setItemList(state: MutableState<List<CanvasObject>>, items: List<CanvasObject>) {
    state.value = items
}
