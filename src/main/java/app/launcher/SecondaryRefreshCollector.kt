/*
 * Springs the controller's selectedOffsetState toward each emitted offset. Each animation is
 * launched in the controller's scope, so emit returns immediately.
 */
package app.launcher

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SecondaryRefreshCollector(private val itemLayout: ItemLayoutController) :
    FlowCollector<Offset> {

    override suspend fun emit(value: Offset) {
        itemLayout.scope.launch {
            itemLayout.selectedOffsetState.animateTo(value, SnapMath.getSpringSpec() as androidx.compose.animation.core.AnimationSpec<Offset>)
        }
    }
}
