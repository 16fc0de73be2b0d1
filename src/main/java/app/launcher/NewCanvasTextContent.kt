/*
 * Builds content showing the new-canvas string resource with the label filled in as its format
 * argument.
 */
package app.launcher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal fun newCanvasTextContent(label: String): @Composable () -> Unit = {
    Text(stringResource(StringIds.newCanvasLabel, label))
}
