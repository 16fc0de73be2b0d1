package app.launcher

import androidx.compose.ui.geometry.Offset

/**
 * Offset-typed entries into CanvasObject for Kotlin callers (CanvasObject keeps points packed in
 * longs, or boxed under the library's stub name).
 */

/** Reports a finger moved over the object to [offset] (null when it left): onPointerMove. */
fun CanvasObject.onMove(offset: Offset?, env: CanvasEnv) {
    onPointerMove((offset as Any?) as n0.Offset?, env)
}

/** Maps [point] in an object of [span] through its content zoom and shift (applyScale). */
fun CanvasObject.mapPoint(point: Offset, span: Offset): Offset =
    offsetOf(applyScale(point.packedValue, span.packedValue))

/** The object a pinch on this one zooms: what it resolves to in [env] (resolveTarget). */
fun CanvasObject.zoomTarget(env: CanvasEnv): CanvasObject? = resolveTarget(env)

/** Zooms the content by [zoom] around [centroid] and pans it by [pan] (both in fractions of its size). */
fun CanvasObject.zoomBy(pan: Offset, zoom: Float, centroid: Offset) {
    zoomBy(pan.packedValue, zoom, centroid.packedValue)
}
