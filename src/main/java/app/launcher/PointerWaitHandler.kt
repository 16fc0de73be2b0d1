/*
 * Pointer input handler that runs a new PointerWaitCoroutine, built from its four constructor
 * values, for each gesture on its element.
 */
package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal class PointerWaitHandler(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val label: Animatable<Float, AnimationVector1D>,
    private val pressed: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Because awaitEachGesture waits for all pointers to lift before the next pass, holding or
        // moving never calls handleTap a second time.
        awaitEachGesture {
            with(PointerWaitCoroutine(scope, state, label, pressed)) { runSuspend() }
        }
    }
}
