package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import m3.p0_2
import kotlin.math.ceil
import kotlin.math.floor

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

/**
 * Draws the canvas grid's marks behind the objects in [color]: its points, while the grid style
 * shows dots and there is a grid (snap above 0); and, while [held] holds a carried object and
 * there is a grid, the grid point it would rest on (its snap candidate, ownPoint), which flashes
 * each time it changes
 * (PageStateCollector; LightPageAdapter ends the touch when the object is let go).
 */
@Composable
internal fun Modifier.snapMarks(layout: CanvasState, held: State<CarriedState?>, color: Color): Modifier {
    val touch = remember { TouchState() }
    val point = remember { mutableStateOf<Any?>(null) }
    val downPoint = remember { mutableStateOf<Any?>(null) }
    val candidate = remember { mutableStateOf<Any?>(null) }
    val holder = remember { mutableStateOf<p0_2?>(null) }
    val flash = remember { Animatable(0f) }
    val flashPoint = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(layout) {
        val carried = PageStateCollector(touch, layout, 0f, this, point, downPoint, candidate, holder, flash, flashPoint)
        @Suppress("UNCHECKED_CAST")
        val ended = LightPageAdapter(layout, touch, 0f, this, point, downPoint, candidate, holder as MutableState<Any?>, flash, flashPoint)
        snapshotFlow { held.value?.takeIf { ShadowGeometry.instance.spacingStep != null }?.let { layout.ownPoint(it.standIn) } }.collect { at ->
            if (at == null) {
                ended.applyPageTouch(InputEvent.UpEvent.INSTANCE)
                return@collect
            }
            // The mark springs from one candidate to the next (SecondaryRefreshCollector).
            if (point.value == null) layout.selectedOffsetState.snapTo(at)
            carried.emitPageState(O2.n_2(null, (at - layout.panOffset) * layout.zoom))
            SecondaryRefreshCollector(layout).emit(at)
        }
    }
    return drawBehind {
        val geometry = ShadowGeometry.instance
        val step = (geometry.spacingStep?.l() ?: 0f) * density * layout.zoom
        // Points closer than 4 dp on screen are not drawn one by one.
        if (geometry.style.showDots && step >= 4.dp.toPx()) {
            val odd = geometry.oddOffset * step
            val first = (layout.panOffset * layout.zoom) / step
            for (column in ceil(first.x - geometry.oddOffset).toInt()..floor(first.x - geometry.oddOffset + size.width / step).toInt()) {
                for (row in ceil(first.y - geometry.oddOffset).toInt()..floor(first.y - geometry.oddOffset + size.height / step).toInt()) {
                    drawCircle(color.copy(alpha = 0.5f), 1.5.dp.toPx(), Offset(column * step + odd, row * step + odd) - layout.panOffset * layout.zoom)
                }
            }
        }
        if (point.value != null) {
            drawCircle(color, 6.dp.toPx(), (layout.selectedOffsetState.value - layout.panOffset) * layout.zoom, style = Stroke(2.dp.toPx()))
        }
        (flashPoint.value as Offset?)?.let {
            drawCircle(color.copy(alpha = 1f - flash.value), 6.dp.toPx() * (1f + flash.value), (it - layout.panOffset) * layout.zoom, style = Stroke(2.dp.toPx()))
        }
    }
}
