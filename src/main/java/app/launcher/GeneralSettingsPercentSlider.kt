/*
 * Edits an object's mobility on a 0 to 1 slider with a whole-percent label, writes each chosen
 * value back, then calls onDone.
 */
package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.math.roundToInt

@Composable
fun GeneralSettingsPercentSlider(
    canvasObject: CanvasObject,
    onDone: () -> Unit
) {
    val label = stringResource(R.string.mobility)
    val f = canvasObject.getMobilityOrDefault()
    val range = 0.0f..1.0f
    valueSetting(label, f, range, { f2 ->
        formatPercent(f2)
    }) { f3 ->
        canvasObject.setMobility(f3)
        onDone()
    }
}

private fun formatPercent(f: Float): String {
    // Rounds to the nearest whole percent, so 0.456 shows as 46%.
    return (f * 100).roundToInt().toString() + "%"
}
