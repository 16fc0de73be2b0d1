package app.launcher

import androidx.compose.runtime.MutableState

// The states the settings panel follows the canvas by (SettingsSelectionCollector): the plate
// being edited, the selection, and whether the panel is open; and the resolve that settles the
// canvas around the objects the settings work on.

/** The selection the settings panel works on: the selected canvas object. */
class SelectionBounds(private val target: CanvasObject) {
    fun getTarget(): CanvasObject? = target
}

/** The object whose plate is being edited, if any. */
internal fun getPlateFromState(state: MutableState<CanvasObject?>): CanvasObject? = state.value

/** The current selection, if any. */
internal fun getSelectionBounds(state: MutableState<SelectionBounds?>): SelectionBounds? = state.value

/** Whether the settings panel is open. */
internal fun isPanelOpen(state: MutableState<Boolean>): Boolean = state.value

/**
 * Settles the canvas of [controller] around the objects the settings work on, as a drag does
 * (layoutItems): [source] pushes the other objects out of its way and [target] is the point a
 * drop would land on. [onChange] then hears the objects the settings work on: [source] and
 * [target], each once, those that are set.
 */
fun DragResolver.resolve(
    controller: ItemLayoutController,
    source: CanvasObject?,
    target: CanvasObject?,
    onChange: (List<CanvasObject>) -> Unit,
) {
    layoutItems(controller, source, target) { true }
    onChange(listOfNotNull(source, target).distinct())
}
