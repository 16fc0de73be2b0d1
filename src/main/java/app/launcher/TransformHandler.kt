/*
 * Turns pan and pinch gestures over an image into updates of shared pan and zoom state by handing
 * each gesture step to applyPanZoom.
 */
package app.launcher

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TransformHandler(
    private val size: ImageBitmap?,
    private val pan: MutableState<Offset?>,
    private val zoom: MutableState<Float?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // With no bitmap the handler returns at once, so no gestures are detected.
        this@TransformHandler.size?.let { image ->
            val totalSize = Size(image.width.toFloat(), image.height.toFloat())
            // The centroid and rotation are dropped; the unqualified size here is the
            // pointer-input area's size, not the bitmap's, so applyPanZoom gets both image and
            // view dimensions.
            detectTransformGestures { _, pp, z, _ ->
                applyPanZoom(
                    pan,
                    zoom,
                    totalSize,
                    Size(size.width.toFloat(), size.height.toFloat()),
                    pp,
                    z,
                )
            }
        }
    }
}
