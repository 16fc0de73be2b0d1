/*
 * Runs a spline-based fling decay that starts at Offset.Zero, using startValue as the initial
 * velocity. Each frame's value is added to targetValue and applied as the pan offset, and the drag
 * is settled afterwards.
 */
package app.launcher

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.splineBasedDecay
import androidx.compose.ui.geometry.Offset

suspend fun pointAnimationJob(
    startValue: Offset,
    itemLayout: ItemLayoutController,
    targetValue: Offset,
    endValue: Offset
) {
    val animationState = AnimationState(Offset.VectorConverter, Offset.Zero, startValue)
    animationState.animateDecay(splineBasedDecay(itemLayout.density)) {
        val currentTarget = this.value + targetValue
        itemLayout.panOffset = currentTarget
        // recenterOnOffset may move panOffset, and the check below compares the result with what
        // was just set.
        itemLayout.recenterOnOffset(endValue)
        // Stop the fling once the applied pan offset no longer matches the animated one
        if ((itemLayout.panOffset - currentTarget).getDistance() >= 1f) {
            this.cancelAnimation()
        }
    }
    // Runs whether the decay ends by itself or through cancelAnimation. A cancelled coroutine
    // throws before reaching this call.
    itemLayout.settleAfterDrag()
}
