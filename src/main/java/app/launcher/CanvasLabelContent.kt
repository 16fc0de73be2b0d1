/*
 * Builds composable content that shows the canvas's name as text.
 */
package app.launcher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun canvasLabelContent(spec: CanvasSpec): @Composable () -> Unit = {
    Text(spec.name)
}
