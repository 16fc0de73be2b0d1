package app.launcher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/*
 * What the backdrops (BackdropKt.kt, VideoBackdrop.kt) read of the canvas viewport: the pan offset
 * once the viewport has a size, the zoom as the backdrop's progress, and screen points mapped into
 * the canvas relative to where they show at rest (pan offset zero, zoom 1).
 */

/** The pan offset, or Offset.Unspecified while the viewport has no size yet. */
val ItemLayoutController.effectiveOffset: Offset
    get() = if (viewportSize == IntSize.Zero) Offset.Unspecified else panOffset

/** The pan offset a gesture starts from, read as a property. */
val ItemLayoutController.currentOffset: Offset
    get() = getCurrentOffset()

/** How far the canvas is zoomed in: the zoom itself, 1 at rest. */
val ItemLayoutController.progress: Float
    get() = zoom

/** The point the backdrop follows: the effective pan offset (Offset.Unspecified without a viewport). */
val ItemLayoutController.focusPoint: Offset
    get() = effectiveOffset

/**
 * The canvas point under the screen point [point], less the canvas point under it at rest; zero at
 * rest. For example, pan offset (100, 0) and zoom 1 give (100, 0) for every point.
 */
fun ItemLayoutController.toLocalOffset(point: Offset): Offset =
    panOffset + point / zoom - point

/** How far the backdrop moves for the screen point [point]: as [toLocalOffset]. */
fun ItemLayoutController.focusOffset(point: Offset): Offset = toLocalOffset(point)
