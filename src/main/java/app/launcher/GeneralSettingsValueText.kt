/*
 * Shows the text that labelFor builds for the object in its environment, cached across
 * recompositions.
 */
package app.launcher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun GeneralSettingsValueText(
    canvasObject: CanvasObject,
    env: CanvasEnv
) {
    // Recomputed when canvasObject or env changes.
    val text = remember(canvasObject, env) { labelFor(canvasObject, env) }
    Text(text)
}
