/*
 * Edits an object's blob visibility from 0 to 3, starting from its own value or the style's, saves
 * it, then calls onDone.
 */
package app.launcher

import androidx.compose.runtime.Composable

@Composable
fun BlobSettingsSliderContent(
    canvasObject: CanvasObject,
    style: MetaballStyle,
    onDone: () -> Unit
) {
    val f: Float = canvasObject.getBlobVisibility() ?: style.getVisibility()
    val range = 0.0f..3.0f
    FloatSetting(f, range) { f2 ->
        canvasObject.setBlobVisibility(f2)
        onDone()
    }
}
