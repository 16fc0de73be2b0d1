package app.launcher

import Q.B_2
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Row of buttons for [item], vertically centred.
 *
 * - The first button passes null to applySettings for [settingsState] and then binds the
 *   plate editor.
 * - The optional second button, shown only when [action] is set, does the same reset, calls
 *   updateHandles and then runs [action].
 * - The last button only passes null to applySettings for [settingsState].
 *
 * Each click handler is remembered. The first is keyed on [dragResolver], [transitions] and
 * [item], the second on [action], and the last has no key.
 */
class LauncherContent(
    private val dragResolver: DragResolver,
    private val transitions: ScreenTransitions,
    private val item: CanvasObject,
    private val action: (() -> Unit)?,
    private val settingsState: MutableState<Any?>,
    private val itemLayout: ItemLayoutController,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val stateC: MutableState<Any?>,
    private val stroke: (Any?) -> Unit,
) {

    /**
     * Each button clears the settings through applySettings(settingsState, null) before doing
     * anything else.
     */
    @Composable
    fun composeContent() {
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            // Only dragResolver, transitions and item are keys, so the lambda keeps the fields of
            // the instance that first built it until one of these three changes.
            val onChange: () -> Unit = remember(dragResolver, transitions, item) {
                {
                    applySettings(settingsState, null)
                    bindPlateEditor(dragResolver, itemLayout, transitions, stateA, stateB, stateC, item)
                }
            }
            B_2.j(onChange, null, false, null, null, null, null, null, null, LauncherComposables.INSTANCE.confirmButtonText, currentComposer, 805306368, 510)

            // The local copy serves as both the null check and the remember key. With no action,
            // only two buttons are composed.
            val act = action
            if (act != null) {
                val onAction: () -> Unit = remember(act) {
                    {
                        applySettings(settingsState, null)
                        updateHandles(stateB, itemLayout, dragResolver, stroke, transitions, stateA, stateC)
                        // The action runs last, after the settings reset and updateHandles.
                        act()
                    }
                }
                B_2.j(onAction, null, false, null, null, null, null, null, null, LauncherComposables.INSTANCE.accentButtonText, currentComposer, 805306368, 510)
            }

            // With no keys, this lambda is built once and keeps the first instance's
            // settingsState.
            val onClear: () -> Unit = remember {
                { applySettings(settingsState, null) }
            }
            B_2.j(onClear, null, false, null, null, null, null, null, null, LauncherComposables.INSTANCE.secondaryButtonText, currentComposer, 805306368, 510)
        }
    }
}

/** Puts [settings] into [state]; the buttons pass null, which clears the settings being edited. */
private fun applySettings(state: MutableState<Any?>, settings: Any?) {
    state.value = settings
}
