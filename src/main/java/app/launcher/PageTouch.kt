package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import m3.p0_2

/**
 * The touch highlight of a page (PageStateCollector, LightPageAdapter): where the finger is on
 * the page, the flash that answers a touch, and the object a touch would snap to.
 */

/** The flash timing TouchFlashAnimation takes: it shows the flash after a quarter of it (100 ms). */
private const val FLASH_DELAY_MILLIS = 400L

/**
 * Follows one step of a touch on a page drawn at [zoom] over [layout]:
 * - a down marks [touch] active at its point, sets [point] and [downPoint] to the page point under
 *   the finger, and starts the flash there ([TouchFlashAnimation] on [flash] and [flashPoint]),
 *   whose job [holder] keeps; a flash still running is cancelled first;
 * - a move updates [touch] and [point];
 * - an up ends the touch: [touch] goes inactive and [point], [downPoint] and [candidate] are
 *   cleared. A flash already started plays to its end.
 */
@Suppress("UNCHECKED_CAST")
internal fun lightPage(
    layout: CanvasState,
    touch: TouchState,
    zoom: Float,
    scope: CoroutineScope,
    point: MutableState<Any?>,
    downPoint: MutableState<Any?>,
    candidate: MutableState<Any?>,
    holder: MutableState<in p0_2?>,
    flash: Animatable<*, *>,
    flashPoint: MutableState<Any?>,
    event: InputEvent,
) {
    when (event) {
        is InputEvent.DownEvent -> {
            val at = pagePoint(layout, zoom, event.value)
            touch.setActive(true)
            touch.setStartTime(event.value)
            touch.setOffset(event.value)
            point.value = at
            downPoint.value = at
            (holder.value as? Job)?.cancel()
            val animation = TouchFlashAnimation(FLASH_DELAY_MILLIS, at, flash as Animatable<Float, *>, flashPoint)
            holder.value = scope.launch { with(animation) { runSuspend() } } as p0_2
        }
        is InputEvent.MoveEvent -> {
            touch.setOffset(event.value)
            point.value = pagePoint(layout, zoom, event.value)
        }
        else -> {
            touch.setActive(false)
            point.value = null
            downPoint.value = null
            candidate.value = null
        }
    }
}

/**
 * The page point under the packed screen point [screen], on a page drawn at [zoom] (at the
 * layout's own zoom while [zoom] is not positive).
 */
private fun pagePoint(layout: CanvasState, zoom: Float, screen: Long): Offset =
    if (zoom > 0f) layout.panOffset + offsetOf(screen) / zoom else layout.toLocalOffset(offsetOf(screen))

/**
 * The object a touch at screen point [screen] would snap to: the topmost one whose footprint holds
 * the canvas point under it, or null. With [corner] the footprint's rounded corners count (its
 * outline), else its whole rectangle.
 */
internal fun CanvasState.findSnapCandidate(screen: n0.e_2, corner: Boolean): CanvasObject? =
    objectAt(toLocalOffset(offsetOf(screen.t())), corner)

/**
 * The topmost object whose footprint holds canvas point [at], or null; with [corner] its outline
 * (rounded corners) counts, else its whole rectangle.
 */
internal fun CanvasState.objectAt(at: Offset, corner: Boolean): CanvasObject? =
    items.lastOrNull { item ->
        val local = at - positionOf(item)
        val bounds = item.measureBounds()
        if (corner) {
            bounds.createOutline(density).contains(local)
        } else {
            val halfW = bounds.width * density.density / 2f
            val halfH = bounds.height * density.density / 2f
            local.x in -halfW..halfW && local.y in -halfH..halfH
        }
    }
