/*
 * Animates the controller's zoom and pan together by driving one progress value from 0 to 1
 * through the given spec.
 */
package app.launcher

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun CoroutineScope.interpolationJob(
    spec: AnimationSpec<Float>,
    itemLayout: ItemLayoutController,
    startZoom: Float,
    endZoom: Float,
    startOffset: Offset,
    endOffset: Offset
) {
    try {
        animate(0f, 1f, 0f, spec) { value, _ ->
            itemLayout.zoom = startZoom + (endZoom - startZoom) * value
            // The pan offset blends start and end linearly, minus the viewport centre divided by
            // the current zoom. For example, a centre of (200,400) at zoom 2 subtracts (100,200).
            itemLayout.panOffset =
                startOffset + (endOffset - startOffset) * value - itemLayout.viewportCenter / itemLayout.zoom
        }
    } finally {
        // Runs even on cancellation, but clears dragging only if this coroutine is still the
        // controller's scrollJob. That leaves a newer job's drag state alone.
        if (itemLayout.scrollJob == coroutineContext[Job]) {
            itemLayout.dragging = false
        }
    }
    // Reached only on normal completion, because a cancellation exception leaves through the
    // finally block.
    itemLayout.onZoomAnimationEnd(false)
}
