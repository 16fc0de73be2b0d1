package app.launcher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun GeneralSettingsValueText(
    canvasObject: CanvasObject,
    env: CanvasEnv
) {
    // Recomputed only when canvasObject changes; an env change keeps the old label.
    val text = remember(canvasObject) { labelFor(canvasObject, env) }
    Text(text)
}
