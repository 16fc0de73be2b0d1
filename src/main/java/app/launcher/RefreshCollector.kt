/*
 * Springs the controller's baseOffsetState toward each emitted offset. Each animation is launched
 * in the controller's scope, so emit returns without waiting.
 */
package app.launcher

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RefreshCollector(private val itemLayout: ItemLayoutController) : FlowCollector<Offset> {

    override suspend fun emit(value: Offset) {
        itemLayout.scope.launch {
            itemLayout.baseOffsetState.animateTo(value, SnapMath.getSpringSpec() as androidx.compose.animation.core.AnimationSpec<Offset>)
        }
    }
}
