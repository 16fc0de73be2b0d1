package app.launcher

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import kotlin.math.max

/**
 * The pieces of a hop through a portal (AnimateCardContinuation) and of the delayed picture of the
 * canvas on screen (DelayedLauncherTask): the portal as the transition sees it, the picture taken
 * of a canvas, and the hop written to the trail.
 */

/** The canvas a hop through this portal enters: its target. */
val PortalObject.id: Long
    get() = targetId

/**
 * True once the portal has grown to the largest size it may take (the bound getScaleAt keeps it
 * within): it then covers the screen, so a hop moves the layout home rather than to it.
 */
val PortalObject.isFullscreen: Boolean
    get() = getEffectiveSize() >= max(PortalFace.getLargeSpacing(), ShadowGeometry.instance.getEndOffset())

/**
 * Takes the picture of canvas [canvasId], as [layer] last drew it, into [cache] at the viewport
 * size of [layout], with the layout's pan offset as the view the picture shows, so the portals,
 * the canvas chooser and the next transition show the canvas as it is now. Nothing is taken
 * unless [lifecycle] is resumed (the canvas is on screen), [canvasId] is still the canvas [store]
 * shows and both the viewport and the layer have a size. A video backdrop is not drawn into the
 * layer, so its current frame, copied through [still], goes with the picture as its backdrop.
 * [settings] are not read here: the caller's transition reads them.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal suspend fun prepareCard(
    store: CanvasStore,
    lifecycle: Lifecycle,
    layout: ItemLayoutController,
    cache: CanvasPictureCache,
    canvasId: Long,
    settings: State<LauncherSettings>,
    still: ActionState,
    layer: GraphicsLayer,
) {
    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
    if (store.currentId != canvasId) return
    val screen = layout.viewportSize
    if (screen == IntSize.Zero || layer.size == IntSize.Zero) return
    val image = layer.toImageBitmap()
    val frame = (still.frameCapture as (suspend () -> ImageBitmap?)?)?.invoke()
    val backdrop = AppSettingsStore(cache.context, canvasId).loadBackdrop()
    val picture = PictureInfo(
        image as o0.W_2, backdrop.color.color, backdrop.isSystemSource(), frame as o0.W_2?, null,
    )
    cache.put(canvasId, screen.packedValue, picture, layout.panOffset.packedValue)
}

/** The picture of canvas [canvasId] at screen size [screen] when it is cached, else null. */
fun CanvasPictureCache.capture(canvasId: Long, screen: IntSize): ImageBitmap? =
    get(canvasId, screen.packedValue)?.image

/**
 * Records the hop into canvas [canvasId] that a transition from [from] began, on a screen of
 * [screen]: the trail keeps the circle, so the way back shrinks into it (saveTrailPortal).
 */
fun CanvasStore.markOpened(canvasId: Long, from: RevealCircle, screen: IntSize) {
    saveTrailPortal(canvasId, StyledSpan(from.center.packedValue, from.radius, null), screen)
}
