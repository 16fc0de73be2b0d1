/*
 * On each emitted list, whose contents are ignored, picks a source object and a target object from
 * the plate and selection states. It then passes them to the resolver along with the controller
 * and onChange.
 */
package app.launcher

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsSelectionCollector(
    private val resolver: DragResolver,
    private val controller: ItemLayoutController,
    private val onChange: (List<CanvasObject>) -> Unit,
    private val plateState: MutableState<CanvasObject?>,
    private val selectionState: MutableState<SelectionBounds?>,
    private val panelOpenState: MutableState<Boolean>
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // The source prefers the plate and falls back to the selection's target, which is the
        // reverse of the target's order below.
        var source: CanvasObject? = getPlateFromState(plateState)
        if (source == null) {
            source = getSelectionBounds(selectionState)?.getTarget()
        }
        // The selected object wins; otherwise the plate counts only while the panel is open.
        val target: CanvasObject? = getSelectionBounds(selectionState)?.getTarget()
            ?: getPlateFromState(plateState)?.takeIf { isPanelOpen(panelOpenState) }
        resolver.resolve(controller, source, target, onChange)
    }
}
