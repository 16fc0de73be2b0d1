/*
 * Animates the float Animatable back to zero with its default spec and suspends until that
 * animation ends or is interrupted.
 */
package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class ResetFloatAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun runWith(scope: CoroutineScope) {
        animatable.animateTo(0f)
    }
}
