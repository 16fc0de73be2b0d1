/*
 * Builds the row of round buttons in an icon's toolbar. Most buttons act on the icon, on the
 * layout controller or on one of the MutableState fields passed in. panelState and toastState are
 * read while the row composes, so changing either one recomposes the row and updates the colors
 * and which buttons appear. Buttons appear in the order they are called. The panel toggle, resize,
 * ToolbarAction sub-item and paste-look buttons show only when their condition holds.
 */
package app.launcher

import androidx.compose.material3.ColorScheme
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Contenuto della ObjectToolbar di un'icona. */
internal class ToolbarContentSlot(
    private val icon: DesktopIcon,
    private val buttonSize: Float,
    private val palette: ColorScheme,
    private val side: SideState,
    private val panelState: MutableState<Boolean>,
    private val env: CanvasEnv,
    private val context: Context,
    private val pendingAction: (() -> Unit)?,
    private val dragResolver: DragResolver,
    private val layoutController: ItemLayoutController,
    private val selectionState: MutableState<DesktopIcon?>,
    private val density: Density,
    private val handleState: MutableState<Boolean>,
    private val onSelect: (DesktopIcon?) -> Unit,
    private val editorState: MutableState<Boolean>,
    private val toastState: MutableState<Pair<DesktopIcon, Look>?>,
    private val actionState: MutableState<DesktopIcon?>,
) {

    /**
     * Pinned icons get the primary colors. Unpinned icons get a muted outline with onSurface at
     * 45% alpha, so the button shows the current pin state.
     */
    @Composable
    fun ToolbarContent(scope: RowScope) {
        // Tasto pin (pin → unpin, unpin → pin).
        RoundButton(
            onClick = { layoutController.setPinned(icon, !icon.isPinned) },
            diameter = buttonSize,
            colors = if (icon.isPinned) palette.primary to palette.onPrimary else mutedOutline(palette) to palette.onSurface.copy(alpha = 0.45f),
            tokens = RoundButtonActionE,
        )

        // Buttons with no colors argument, like this one, use RoundButton's default colors.
        RoundButton(
            onClick = {
                side.resetToObject()
                selectionState.value = icon
            },
            diameter = buttonSize,
            tokens = RoundButtonActionF,
        )

        // Pannello contenuto.
        if (icon.hasContent() || icon.isInteractive()) {
            // Clicking flips panelState, and while it is true the glyph is drawn in tertiary.
            RoundButton(
                onClick = { panelState.value = !panelState.value },
                diameter = buttonSize,
                colors = mutedOutline(palette) to if (panelState.value) palette.tertiary else palette.onSurface,
                tokens = RoundButtonActionG,
            )
        }

        // Ridimensiona.
        val grow = icon.createDoneAction(env)
        // A null from createDoneAction hides the resize button. A click runs the returned lambda
        // and then saves the layout.
        if (grow != null) {
            // The position is the object's centre, so the centre stays where it is.
            RoundButton(
                onClick = {
                    grow()
                    layoutController.save()
                },
                diameter = buttonSize,
                tokens = RoundButtonActionH,
            )
        }

        // Action dinamiche dichiarate (subItems).
        icon.getSubItems(env).filterIsInstance<ToolbarAction>().forEach { sub ->
            RoundButton(
                onClick = {
                    if (sub.exitsEditMode) {
                        // Sub-items flagged exitsEditMode first make the same refreshGrid call as
                        // the last button, then run their own action. Other sub-items run only
                        // their action.
                        refreshGrid(handleState, layoutController, dragResolver, onSelect, env, editorState, selectionState)
                    }
                    sub.action()
                },
                diameter = buttonSize,
                tokens = sub.glyph,
            )
        }

        // Copia il look dell'icona.
        RoundButton(
            onClick = {
                toastState.value = icon to icon.look
                Toast.makeText(context, Strings.lookCopied, Toast.LENGTH_SHORT).show()
            },
            diameter = buttonSize,
            tokens = RoundButtonActionA,
        )

        // Applica il look copiato, mai all'icona da cui è stato copiato.
        val copied = toastState.value?.takeIf { it.first !== icon }
        // The check uses identity (!==), so only the exact icon the look came from is excluded.
        if (copied != null) {
            // The look is captured when the row composes. Copying another look recomposes the row
            // and captures the new one. A click assigns the captured look and saves the layout.
            val look = copied.second
            RoundButton(
                onClick = {
                    icon.look = look
                    layoutController.save()
                },
                diameter = buttonSize,
                tokens = RoundButtonActionB,
            )
        }

        // With no pendingAction, the icon is removed at once through removeItem. Otherwise
        // removeItem is not called here, and the icon is only stored in actionState.
        RoundButton(
            onClick = {
                if (pendingAction == null) {
                    removeItem(dragResolver, layoutController, env, editorState, handleState, selectionState, icon)
                } else {
                    actionState.value = icon
                }
            },
            diameter = buttonSize,
            tokens = RoundButtonActionC,
        )

        // This emphasized last button calls refreshGrid with the same arguments as the
        // exitsEditMode sub-items.
        RoundButton(
            onClick = { refreshGrid(handleState, layoutController, dragResolver, onSelect, env, editorState, selectionState) },
            emphasized = true,
            diameter = buttonSize,
            tokens = RoundButtonActionD,
        )
    }
}
