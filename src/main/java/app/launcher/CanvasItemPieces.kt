package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.CoroutineScope

/**
 * Pieces of a placed canvas object on the launcher screen (LauncherScreenContent): the handler
 * its content gets for multi-finger transforms while it is active, its scale, and its swipe check.
 */

/** What an active object's content does with a transform: pan, zoom and centroid, as iconGestures reports them. */
typealias SlotContent = (Offset, Float, Offset) -> Unit

/**
 * Scales the item by [scale] about the point [center] (measured from its top-left corner). The
 * factor is read in the layer block, so a change of the states it reads redraws without
 * recomposing.
 */
fun Modifier.itemScale(center: Offset, scale: () -> Float): Modifier = graphicsLayer {
    val factor = scale()
    scaleX = factor
    scaleY = factor
    // Scaled about the top-left corner, then moved back so that [center] stays in place.
    transformOrigin = TransformOrigin(0f, 0f)
    translationX = center.x * (1f - factor)
    translationY = center.y * (1f - factor)
}

/**
 * Whether the swipe in [direction] over [icon] is handled: true when the object takes it itself
 * (it answers with a [SwipeResponse], as a stack does along its axis); the gesture then swallows
 * the rest of the swipe. The canvas states are not changed by a swipe.
 */
fun shouldHandleDrop(
    env: CanvasEnv,
    layout: ItemLayoutController,
    scope: CoroutineScope,
    hoverState: MutableState<Pair<DesktopIcon, DesktopIcon>?>,
    dragState: MutableState<DesktopIcon?>,
    pendingState: MutableState<Triple<Offset?, DesktopIcon, Boolean>?>,
    alphaAnim: Animatable<Float, AnimationVector1D>,
    icon: DesktopIcon,
    direction: SwipeDirection,
): Boolean = icon.getSwipeResponse(direction, env) != null
