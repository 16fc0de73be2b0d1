package app.launcher

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Helpers of the picture frame dialog (PictureFrameContent). The frame shows the part of a picture
// around a focus point (fractions of the picture's width and height, half way on both axes by
// default) at a zoom of at least 1, where 1 just covers the frame.

/** The frame preview never grows taller than this. */
internal val pictureFrameMaxHeight: Dp = 320.dp

/**
 * Reports each pinch step to [onZoom] with the centroid of the fingers and the zoom factor of the
 * step. Steps that do not change the zoom are not reported, and only a pinch's steps are taken:
 * one finger's moves stay for the drag that moves the picture.
 */
internal fun Modifier.zoomGestures(onZoom: (centroid: Offset, zoomChange: Float) -> Unit): Modifier =
    pointerInput(Unit) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            do {
                val event = awaitPointerEvent()
                val zoomChange = event.calculateZoom()
                if (event.changes.count { it.pressed } > 1 && zoomChange != 1f) {
                    onZoom(event.calculateCentroid(), zoomChange)
                    event.changes.forEach { it.consume() }
                }
            } while (event.changes.any { it.pressed })
        }
    }

/** A short explanatory line under the frame. */
@Composable
internal fun HintText(text: String) {
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
}

/**
 * The part of a picture of [imageSize] that a frame of [frameAspect] (width / height) shows: the
 * largest part with the frame's aspect ratio, shrunk by [zoom] (at least 1), centred on [focus]
 * and kept inside the picture. Returns its top-left corner and its size, in picture pixels.
 */
internal fun computeFitScale(imageSize: Size, frameAspect: Float, focus: Offset, zoom: Float): Pair<Offset, Size> {
    val coverWidth = minOf(imageSize.width, imageSize.height * frameAspect)
    val coverHeight = coverWidth / frameAspect
    val scale = zoom.coerceAtLeast(1f)
    val width = coverWidth / scale
    val height = coverHeight / scale
    val left = (focus.x * imageSize.width - width / 2f).coerceIn(0f, (imageSize.width - width).coerceAtLeast(0f))
    val top = (focus.y * imageSize.height - height / 2f).coerceIn(0f, (imageSize.height - height).coerceAtLeast(0f))
    return Offset(left, top) to Size(width, height)
}
