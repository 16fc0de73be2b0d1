/*
 * Shows a blob color picker that starts from the object's own blob color or the style's color,
 * saves the chosen color, then calls onDone.
 */
package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun BlobSettingsSearchContent(
    canvasObject: CanvasObject,
    style: MetaballStyle,
    onDone: () -> Unit
) {
    val label = stringResource(R.string.blob_color)
    val color = canvasObject.getBlobColor() ?: style.getColor()
    ColorSetting(label, color, false) { newColor ->
        canvasObject.setBlobColor(newColor)
        onDone()
    }
}
