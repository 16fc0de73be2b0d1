package app.launcher

import androidx.compose.runtime.MutableState

/**
 * Selecting a canvas object for editing and letting it go (LauncherContent's buttons,
 * PointerInputCoroutine at each press).
 */

/**
 * Takes the edit handles off the selected object: [selection] is cleared, both flags
 * ([selected], [editing]) are reset and [onChange] hears null.
 */
fun updateHandles(
    selection: MutableState<in CanvasObject?>,
    layout: ItemLayoutController,
    resolver: DragResolver,
    onChange: (CanvasObject?) -> Unit,
    env: CanvasEnv,
    selected: MutableState<in Boolean>,
    editing: MutableState<in Boolean>,
) {
    selection.value = null
    selected.value = false
    editing.value = false
    onChange(null)
}

/**
 * Puts [item] under the plate editor: it becomes the [selection] and both flags ([selected],
 * [editing]) are set; the counterpart of [updateHandles].
 */
fun bindPlateEditor(
    resolver: DragResolver,
    layout: ItemLayoutController,
    env: CanvasEnv,
    selected: MutableState<in Boolean>,
    selection: MutableState<in CanvasObject?>,
    editing: MutableState<in Boolean>,
    item: CanvasObject,
) {
    selection.value = item
    selected.value = true
    editing.value = true
}
