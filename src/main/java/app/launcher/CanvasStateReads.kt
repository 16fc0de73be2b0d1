package app.launcher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Dp
import kotlin.math.pow

/**
 * Small state reads and pointer helpers of the canvas coroutines (PendingPageReset,
 * ScrollStateUpdater, SettingsCollectionLoop, ResetAfterDelayState).
 */

/** The value [state] holds now. */
internal fun <T> getLayer(state: MutableState<T>): T = state.value

/** The setting [state] holds, read through [isEnabled]. */
internal fun getSettingsState(state: MutableState<Boolean>): State<Boolean> = state

/** Whether the setting is on. */
internal fun State<Boolean>.isEnabled(): Boolean = value

/** Whether the flag [state] is set. */
internal fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

/** Stores [value] in [state]. */
internal fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The pointer of a wheel turn in [event] that nothing took yet, or null when it is none. */
internal fun findPrimaryPointer(event: PointerEvent): PointerInputChange? = event.firstScrollChange()

/**
 * The zoom factor of a vertical scroll of [scrollY] steps: each step down zooms out by
 * [SCROLL_ZOOM_STEP], each step up zooms in by it; no scroll gives 1.
 */
internal fun zoomFactorFor(scrollY: Float): Float = SCROLL_ZOOM_STEP.pow(-scrollY)

/** A gesture that moved the viewport less than this springs back: the platform's touch slop. */
internal fun AwaitPointerEventScope.settleDistance(): Dp = viewConfiguration.touchSlop.toDp()

private const val SCROLL_ZOOM_STEP = 1.1f
