package app.launcher

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Applies one pan and zoom step of a picture shown in a frame. [pan] holds the focus: the point
 * of the picture at the centre of the frame, as fractions of its width and height (null is the
 * centre). [zoom] holds the zoom (null is 1): at 1 the picture just covers the frame, and it
 * never goes below 1. [panChange] is in frame pixels; the picture follows the finger. The focus
 * is kept where the visible part stays inside the picture.
 */
internal fun applyPanZoom(
    pan: MutableState<Offset?>,
    zoom: MutableState<Float?>,
    imageSize: Size,
    areaSize: Size,
    panChange: Offset,
    zoomChange: Float,
) {
    val newZoom = ((zoom.value ?: 1f) * zoomChange).coerceAtLeast(1f)
    zoom.value = newZoom
    if (imageSize.width <= 0f || imageSize.height <= 0f || areaSize.width <= 0f || areaSize.height <= 0f) {
        return
    }
    // The largest part of the picture with the frame's aspect ratio, shrunk by the zoom.
    val areaAspect = areaSize.width / areaSize.height
    val coverWidth = minOf(imageSize.width, imageSize.height * areaAspect)
    val coverHeight = coverWidth / areaAspect
    val visibleWidth = coverWidth / newZoom
    val visibleHeight = coverHeight / newZoom
    // Picture pixels per frame pixel.
    val scale = visibleWidth / areaSize.width
    val focus = pan.value ?: Offset(0.5f, 0.5f)
    val halfX = minOf(visibleWidth / imageSize.width, 1f) / 2f
    val halfY = minOf(visibleHeight / imageSize.height, 1f) / 2f
    pan.value = Offset(
        (focus.x - panChange.x * scale / imageSize.width).coerceIn(halfX, 1f - halfX),
        (focus.y - panChange.y * scale / imageSize.height).coerceIn(halfY, 1f - halfY),
    )
}
