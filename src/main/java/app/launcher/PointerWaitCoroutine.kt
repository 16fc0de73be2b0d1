/*
 * Handles one gesture: waits for an unconsumed first down, consumes it, and passes its four
 * constructor values to handleTap.
 */
package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope

internal class PointerWaitCoroutine(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val label: Animatable<Float, AnimationVector1D>,
    private val pressed: MutableState<Boolean>
) {
    suspend fun AwaitPointerEventScope.runSuspend() {
        val change = awaitFirstDown()
        change.consume()
        // Called on the down itself, not on release; no later event of the gesture is read here.
        handleTap(scope, state, label, pressed)
    }
}
