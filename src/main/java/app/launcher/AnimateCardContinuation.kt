package app.launcher

import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import kotlin.math.abs
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Moves the layout to the icon if needed, waits for it to settle, prepares the card,
 * captures its picture and starts the transition from the icon's circle.
 */
internal suspend fun AnimateCardContinuation(
    itemLayout: ItemLayoutController,
    icon: PortalObject,
    density: Density,
    cardFrameCache: CanvasPictureCache,
    transition: CanvasTransition,
    store: CanvasStore,
    lifecycleOwner: Lifecycle,
    id: Long,
    settingsState: State<LauncherSettings>,
    keyboardController: ActionState,
    flash: GraphicsLayer,
) {
    // Only move when the zoom is not already 1; wait at most 1.5 s for the move to finish.
    if (abs(itemLayout.zoom - 1f) > 0.001f) {
        val targetSlot = if (icon.isFullscreen) itemLayout.homeTarget() else itemLayout.targetFor(icon)
        itemLayout.moveTo(targetSlot)
        // On timeout this yields null without throwing, and the card opens even if still moving.
        withTimeoutOrNull(1500L) { FlagWaitContinuation(itemLayout).invokeWait() }
    }

    // Suspends until the next frame, so the card is prepared after the move above has had a frame
    // to apply.
    withFrameNanos {}
    prepareCard(
        store, lifecycleOwner, itemLayout, cardFrameCache, id,
        settingsState, keyboardController, flash,
    )

    val toBounds = itemLayout.viewportSize
    val toCenter = itemLayout.screenPositionOf(icon)
    // Radius in pixels: for example a 48 dp icon at density 2 is 96 px, half is 48, times scale
    // 1.5 gives 72.
    val toRadius = with(density) { icon.effectiveSize.dp.toPx() } / 2f * itemLayout.scaleOf(icon)
    val fromSpec = RevealCircle(toCenter, toRadius)
    val fromBitmap = cardFrameCache.capture(icon.id, toBounds)

    transition.start(
        fromSpec = fromSpec,
        fromBitmap = fromBitmap,
        reverse = !settingsState.value.animationsEnabled,
        onComplete = { store.markOpened(icon.id, fromSpec, toBounds) },
    )
}
