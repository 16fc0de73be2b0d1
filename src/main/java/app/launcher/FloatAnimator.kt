/*
 * Jumps the float Animatable straight to a fixed target with snapTo, which stops any running
 * animation and skips the transition.
 */
package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class FloatAnimator(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float
) {
    suspend fun runWith(scope: CoroutineScope) {
        animatable.snapTo(target)
    }
}
