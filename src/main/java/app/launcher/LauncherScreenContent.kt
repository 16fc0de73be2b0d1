package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import kotlinx.coroutines.CoroutineScope

class LauncherScreenContent(
    private val icon: DesktopIcon,
    private val position: Offset,
    private val lifted: Boolean,
    private val active: Boolean,
    private val scaleState: State<Float>,
    private val alphaAnim: Animatable<Float, AnimationVector1D>,
    private val env: CanvasEnv,
    private val slotContent: SlotContent?,
    private val onDrag: (Offset) -> Unit,
    private val onSettle: (Offset) -> Unit,
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit,
    private val onCancel: () -> Unit,
    private val onLift: () -> Unit,
    private val scope: CoroutineScope,
    private val fallbackModifier: Modifier,
    private val layout: LauncherLayout,
    private val dragState: MutableState<DesktopIcon?>,
    private val anchorState: MutableState<DesktopIcon?>,
    private val hoverState: MutableState<Pair<DesktopIcon, DesktopIcon>?>,
    private val pendingState: MutableState<Triple<Offset?, DesktopIcon, Boolean>?>,
) {
    @Composable
    fun Content() {
        // The lambda form reads the position during layout rather than composition, and the offset
        // is the layout position minus `position`, rounded to whole pixels.
        var itemModifier: Modifier = Modifier.offset { computeOffset(layout, icon, position, this) }
        itemModifier = h0.p_2.a(
            itemModifier,
            if (lifted || active) 2f else 0f,
        )
        // Kept as a lambda so each call reads the current `scaleState.value`; e.g. zoom 2, scale
        // 0.5 and state 1.5 give 1.5.
        val calculateThreshold = { computeThreshold(layout, icon, scaleState) }
        itemModifier = itemModifier.itemScale(position, calculateThreshold)
        // This block runs when drawing, so alpha changes redraw the layer without recomposing.
        itemModifier = itemModifier.graphicsLayer {
            applyGraphicsAlpha(icon, alphaAnim, dragState, anchorState, this)
        }
        itemModifier = itemModifier.drawBehind { drawBehind(icon, this) }
        // Icons that are not movable get no pointer-move handler at all.
        val handlePointerMove = if (icon.isMovable) {
            { moveOffset: Offset? -> updateDragState(layout, icon, env, moveOffset) }
        } else {
            null
        }
        // The scroll axis and swipe cancel exist only while the icon is active.
        val interaction = if (active) icon.getScrollAxis(env) else null
        val onCancelPointerAction = if (active) {
            { cancelSwipe(icon, env) }
        } else {
            null
        }
        // An icon cannot be opened while it is lifted or active.
        val shouldOpen = icon.isOpenable(env) && !lifted && !active
        val onDragContent = if (active) slotContent else null
        val onTap = { noOp() }
        val onDragStart = { origin: Offset, latest: Offset ->
            notifyDrag(onDrag, origin, latest)
        }
        val onDragDelta = { delta: Offset ->
            moveItemBy(icon, env, position, delta)
        }
        val onDismissReady = { direction: SwipeDirection ->
            shouldDismiss(icon, position, env, layout, scope, hoverState, dragState, pendingState, alphaAnim, direction)
        }
        var gestureModifier =
            itemModifier.iconGestures(
                onTap = onTap,
                onLift = onDragStart,
                onDrag = onSettle,
                onDrop = onStart,
                onPress = onEnd,
                onDragStart = handlePointerMove,
                cancelOnMultiTouch = active,
                consumeDown = shouldOpen,
                onRelease = onCancel,
                onCancel = onLift,
                onPan = onDragDelta,
                onSwipe = onDismissReady,
                onTransform = onDragContent,
                parentScrollAxis = interaction,
                onHoldEnd = onCancelPointerAction,
            )
        // Wheel zoom is attached only while the icon is active.
        gestureModifier = if (active) {
            val onZoom = { amount: Float, anchor: Offset ->
                updateDragOffset(position, icon, env, anchor, amount)
            }
            gestureModifier.then(Modifier.wheelZoom(onZoom))
        } else {
            gestureModifier
        }
        // Only non-focusable icons get `fallbackModifier` appended.
        gestureModifier = if (icon.isFocusable) {
            gestureModifier
        } else {
            gestureModifier.then(fallbackModifier)
        }

        val renderer = PageContentRenderer(
            icon = icon,
            env = env,
            modifier = gestureModifier,
        )
        CompositionLocalProvider(
            PlateColors.getPlateColorLocal() provides fallbackModifier,
        ) {
            renderer.renderContent()
        }
    }

    companion object {
        private fun computeOffset(
            layout: LauncherLayout,
            icon: DesktopIcon,
            position: Offset,
            density: Density,
        ): IntOffset {
            // For example, base (100, 40) and position (30, 10.6) give (70, 29.4), which rounds to
            // (70, 29).
            val base = layout.positionOf(icon)
            val offset = base - position
            return offset.round()
        }
        private fun computeThreshold(
            layout: LauncherLayout,
            icon: DesktopIcon,
            scaleState: State<Float>,
        ): Float =
            layout.getItemZoom(icon) * icon.scale * scaleState.value

        private fun applyGraphicsAlpha(
            icon: DesktopIcon,
            alphaAnim: Animatable<Float, AnimationVector1D>,
            dragState: MutableState<DesktopIcon?>,
            anchorState: MutableState<DesktopIcon?>,
            layerEvent: GraphicsLayerScope,
        ) {
            // Only the dragged icon, and only while no anchor is set, follows the animation. Any
            // other icon passes 0, so `f` receives 1. For example, 0.25 gives `f(0.75)`, and an
            // overshoot of 1.3 is clamped so `f` receives 0.
            val targetAlpha = if (icon === dragState.value && anchorState.value == null) {
                alphaAnim.value.coerceIn(0f, 1f)
            } else {
                0f
            }
            layerEvent.f(1f - targetAlpha)
        }

        private fun drawBehind(icon: DesktopIcon, drawScope: DrawScope) {
            icon.drawBlob(drawScope as q0.DrawScope)
        }

        private fun updateDragState(
            layout: LauncherLayout,
            icon: DesktopIcon,
            env: CanvasEnv,
            moveOffset: Offset?,
        ) {
            // This converts the screen-space move into unscaled icon units; e.g. zoom 2 and scale
            // 1.5 turn (30, 12) into (10, 4). A null offset stays null, and a zero product yields
            // infinite or NaN coordinates.
            val scaledZoom = layout.getItemZoom(icon) * icon.scale
            icon.onMove(moveOffset?.div(scaledZoom), env)
        }

        private fun cancelSwipe(
            icon: DesktopIcon,
            env: CanvasEnv,
        ) {
            // Does nothing when the icon has no pointer action.
            icon.getPointerAction(env)?.invoke()
        }

        private fun noOp() {
        }

        private fun notifyDrag(
            onDrag: (Offset) -> Unit,
            launcherOrigin: Offset,
            latest: Offset,
        ) {
            onDrag(launcherOrigin)
        }

        private fun moveItemBy(
            icon: DesktopIcon,
            env: CanvasEnv,
            itemOffset: Offset,
            delta: Offset,
        ) {
            // Mapped through the content zoom, so the point lands in the content's own space.
            val scaledDelta = icon.mapPoint(delta, itemOffset * 2f)
            icon.onSelect(env, scaledDelta.packedValue)
        }

        private fun shouldDismiss(
            icon: DesktopIcon,
            itemOffset: Offset,
            env: CanvasEnv,
            layout: LauncherLayout,
            scope: CoroutineScope,
            hoverState: MutableState<Pair<DesktopIcon, DesktopIcon>?>,
            dragState: MutableState<DesktopIcon?>,
            pendingState: MutableState<Triple<Offset?, DesktopIcon, Boolean>?>,
            alphaAnim: Animatable<Float, AnimationVector1D>,
            direction: SwipeDirection,
        ): Boolean {
            return shouldHandleDrop(
                env = env,
                layout = layout,
                scope = scope,
                hoverState = hoverState,
                dragState = dragState,
                pendingState = pendingState,
                alphaAnim = alphaAnim,
                icon = icon,
                direction = direction,
            )
        }

        private fun updateDragOffset(
            position: Offset,
            icon: DesktopIcon,
            env: CanvasEnv,
            anchor: Offset,
            amount: Float,
        ) {
            // For example, position (50, 20) and anchor (75, 30) give delta (25, 10) over span
            // (100, 40), which is (0.25, 0.25). A zero position component divides by zero.
            val span = position * 2f
            // The anchor is passed relative to the position, per axis divided by the span.
            icon.zoomTarget(env)?.zoomBy(
                Offset.Zero,
                amount,
                (anchor - position).let { delta ->
                    Offset(delta.x / span.x, delta.y / span.y)
                },
            )
        }
    }
}

/** GraphicsLayerScope's alpha setter under the name the layer block calls it by (R8's f). */
private fun GraphicsLayerScope.f(alpha: Float) {
    this.alpha = alpha
}
