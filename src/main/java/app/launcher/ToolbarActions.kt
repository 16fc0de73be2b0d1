package app.launcher

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The pieces the object toolbar (ToolbarContentSlot) calls: the extra buttons an object declares,
 * its look as one value, and the two ways out of edit mode.
 */

/**
 * An extra toolbar button an object declares through `getSubItems(env)`: [glyph] draws it in the
 * glyph colour, [action] runs on a tap, and with [exitsEditMode] the toolbar first leaves edit
 * mode (refreshGrid) so that [action] runs outside it.
 */
class ToolbarAction(
    val exitsEditMode: Boolean,
    val action: () -> Unit,
    val glyph: DrawScope.(Color) -> Unit,
)

/** The object's look as one value: read through captureLook, written through applyLook. */
internal var CanvasObject.look: Look
    get() = captureLook()
    set(value) = applyLook(value)

/**
 * Leaves edit mode: the handles and the editor close, the selection is cleared and [onSelect]
 * hears null; the drop target is dropped and the canvas is laid out again.
 */
internal fun refreshGrid(
    handleState: MutableState<Boolean>,
    layoutController: ItemLayoutController,
    dragResolver: DragResolver,
    onSelect: (DesktopIcon?) -> Unit,
    env: CanvasEnv,
    editorState: MutableState<Boolean>,
    selectionState: MutableState<DesktopIcon?>,
) {
    dragResolver.reset()
    handleState.value = false
    editorState.value = false
    selectionState.value = null
    onSelect(null)
    layoutController.refresh()
}

/**
 * Takes [icon] off the canvas at once: the handles and the editor close, a selection of [icon]
 * is cleared, the drop target is dropped, [icon] is told it was removed (onAttach), and the layout
 * without it is saved.
 */
internal fun removeItem(
    dragResolver: DragResolver,
    layoutController: ItemLayoutController,
    env: CanvasEnv,
    editorState: MutableState<Boolean>,
    handleState: MutableState<Boolean>,
    selectionState: MutableState<DesktopIcon?>,
    icon: DesktopIcon,
) {
    dragResolver.reset()
    handleState.value = false
    editorState.value = false
    if (selectionState.value === icon) {
        selectionState.value = null
    }
    layoutController.items.remove(icon)
    // The object hears it was removed (a widget releases its id).
    icon.onAttach(env)
    layoutController.save()
}
