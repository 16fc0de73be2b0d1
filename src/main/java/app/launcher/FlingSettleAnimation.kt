package app.launcher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs
import kotlin.math.sign

/**
 * Settles a released swipe. It snaps back unless it moved past 35% of the
 * full width or was flung faster than the threshold; otherwise it is animated
 * off screen in the swipe direction and [settleProgress] runs from 1 to 0.
 */
internal suspend fun invokeWithVelocity(
    scope: CoroutineScope,
    velocityPxPerSec: Float,
    fullWidthPx: MutableState<Float>,
    flingVelocityThresholdPxPerSec: Float,
    onCommit: () -> Unit,
    onSettled: () -> Unit,
    swipeOffsetPx: MutableFloatState,
    settleProgress: MutableFloatState,
) {
    // With a 1000 px width, an offset beyond 350 px either way commits.
    val committedByDistance = abs(getDragOffsetValue(swipeOffsetPx)) > getFullWidthValue(fullWidthPx) * 0.35f
    val committedByVelocity = abs(velocityPxPerSec) > flingVelocityThresholdPxPerSec
    val committed = committedByDistance || committedByVelocity

    // A snap back returns early, so neither onCommit nor onSettled runs.
    if (!committed) {
        animate(
            initialValue = getDragOffsetValue(swipeOffsetPx),
            targetValue = 0f,
        ) { p, _ -> setDragOffsetValue(swipeOffsetPx, p) }
        return
    }

    // When velocity commits, it picks the side, so a rightward drag flung left exits left.
    val direction = if (committedByVelocity) sign(velocityPxPerSec) else sign(getDragOffsetValue(swipeOffsetPx))
    onCommit()
    val fromPx = getDragOffsetValue(swipeOffsetPx)
    val targetPx = direction * getFullWidthValue(fullWidthPx)

    animate(
        initialValue = fromPx,
        targetValue = targetPx,
    ) { p, _ -> setDragOffsetValue(swipeOffsetPx, p) }

    // animate suspends, so progress starts only once the offset reaches the edge.
    animate(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = tween(200),
    ) { p, _ -> setSwipeOffsetValue(settleProgress, p) }
    onSettled()
}
