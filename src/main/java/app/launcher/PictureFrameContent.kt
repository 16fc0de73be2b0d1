/*
 * Builds the body of a dialog for framing a picture: a titled canvas preview, a hint and a button
 * row, all placed in the caller's column. The zoom, offset and frameSize states are shared:
 * gesture handlers and the reset button write them, onSizeChanged keeps frameSize equal to the
 * canvas size in pixels, and the draw pass reads offset and zoom to pick the visible part of the
 * picture. The library button sets showLibrary to true, cancel only calls onDone, and done hands
 * the current selection, offset and zoom to onSelect.
 */
package app.launcher

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Content of the picture frame dialog: a preview of the picture clipped to a rounded frame that
 * can be zoomed and moved, followed by a hint and a row of reset, library, cancel and done buttons.
 */
class PictureFrameContent<T>(
    private val aspectRatio: Float,
    private val picture: ImageBitmap?,
    private val fullCircle: Float,
    private val showLibrary: MutableState<Boolean>,
    private val zoom: MutableState<Float>,
    private val offset: MutableState<Offset>,
    private val frameSize: MutableState<Size>,
    private val onDone: () -> Unit,
    private val onSelect: (T, Offset, Float) -> Unit,
    private val selection: MutableState<T>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(stringResource(R.string.picture_frame_title), style = MaterialTheme.typography.titleMedium)
        // Landscape frames take the full width; portrait frames get a width fraction of at least 0.3.
        val frameModifier = (if (aspectRatio >= 1f) {
            // For a ratio of 1.5 the frame spans the whole width, and its height follows from
            // aspectRatio, capped later by pictureFrameMaxHeight.
            Modifier.fillMaxWidth()
        } else {
            // A ratio of 0.5 gives half the width; a ratio of 0.2 is raised to a 0.3 width
            // fraction so a tall frame does not shrink to a thin strip, while its height stays
            // capped below.
            Modifier.fillMaxWidth(aspectRatio.coerceAtLeast(0.3f))
        }).aspectRatio(aspectRatio)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            // The pointerInput keys differ: the tap handler is installed once, while the transform
            // handler restarts whenever picture changes, so it never keeps working with an earlier
            // bitmap.
            Canvas(
                modifier = frameModifier
                    .heightIn(max = pictureFrameMaxHeight)
                    .pointerInput(Unit, TapHandler(showLibrary))
                    .pointerInput(picture, TransformHandler(picture, offset as MutableState<Offset?>, zoom as MutableState<Float?>))
                    .onSizeChanged { storeSize(frameSize, Size(it.width.toFloat(), it.height.toFloat())) }
                    .zoomGestures { centroid, zoomChange -> applyAlignment(picture, offset, zoom, frameSize, centroid, zoomChange) }
            ) {
                drawFrame(fullCircle, picture)
            }
        }
        HintText(stringResource(R.string.picture_frame_hint))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = { resetZoom(offset, zoom) }) {
                Text(stringResource(R.string.picture_frame_reset))
            }
            TextButton(onClick = { enableFlag(showLibrary) }) {
                Text(stringResource(R.string.picture_frame_library))
            }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onDone) {
                Text(stringResource(R.string.cancel))
            }
            TextButton(onClick = { invokeCallback(onSelect, offset, selection, zoom) }) {
                Text(stringResource(R.string.done))
            }
        }
    }

    private fun DrawScope.drawFrame(
        fullCircle: Float,
        picture: ImageBitmap?
    ) {
        // fullCircle is clamped to 0..1 and scales half the shorter side, so on a 200 by 100 frame
        // a value of 1 gives a radius of 50 and fully rounded ends, while 0 gives square corners.
        val radius = fullCircle.coerceIn(0f, 1f) * size.minDimension / 2f
        val clip = Path()
        clip.addRoundRect(RoundRect(Rect(Offset.Zero, size), CornerRadius(radius, radius)))
        // Without a picture nothing is drawn at all, not even the frame shape.
        if (picture == null) return
        // Part of the picture that is visible for the current offset and zoom.
        val (srcOffset, srcSize) = computeFitScale(
            Size(picture.width.toFloat(), picture.height.toFloat()),
            size.width / size.height,
            offset.value,
            zoom.value
        )
        clipPath(clip) {
            // Source coordinates are rounded to whole pixels and the source size is kept at least
            // 1, so a tiny visible region never becomes an empty rectangle; that region is
            // stretched over the full canvas with high quality filtering.
            drawImage(
                image = picture,
                srcOffset = IntOffset(srcOffset.x.roundToInt(), srcOffset.y.roundToInt()),
                srcSize = IntSize(srcSize.width.roundToInt().coerceAtLeast(1), srcSize.height.roundToInt().coerceAtLeast(1)),
                dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
                filterQuality = FilterQuality.High
            )
        }
    }

    /**
     * Runs from onSizeChanged, so frameSize always holds the latest canvas size in pixels, which
     * applyAlignment passes on as the viewport size.
     */
    private fun storeSize(effectiveScale: MutableState<Size>, scale: Size) {
        effectiveScale.value = scale
    }

    private fun applyAlignment(
        picture: ImageBitmap?,
        offset: MutableState<Offset>,
        zoom: MutableState<Float>,
        size: MutableState<Size>,
        centroid: Offset,
        zoomChange: Float
    ) {
        // Gestures made while no picture is loaded leave offset and zoom unchanged.
        if (picture == null) return
        applyPanZoom(offset as MutableState<Offset?>, zoom as MutableState<Float?>, Size(picture.width.toFloat(), picture.height.toFloat()), size.value, Offset.Zero, zoomChange)
    }

    private fun resetZoom(offset: MutableState<Offset>, zoom: MutableState<Float>) {
        // Restores the default framing, taking the starting offset from getHalfOffset and a zoom
        // of 1.
        offset.value = getHalfOffset()
        zoom.value = 1f
    }

    private fun enableFlag(visible: MutableState<Boolean>) {
        visible.value = true
    }

    private fun invokeCallback(
        onSelect: (T, Offset, Float) -> Unit,
        offset: MutableState<Offset>,
        selection: MutableState<T>,
        zoom: MutableState<Float>
    ) {
        // All three states are read at click time, so the caller receives the framing exactly as
        // it was last adjusted.
        onSelect(selection.value, offset.value, zoom.value)
    }
}
