/*
 * Composes a single title line whose label depends on both the item and the screen transitions,
 * which are passed together to labelFor.
 */
package app.launcher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Title text: the label of [item] formatted into [ResourceIds3.itemTitleFormat].
 */
class LauncherTitle(
    private val item: CanvasObject,
    private val transitions: ScreenTransitions,
) {

    @Composable
    fun render() {
        // stringResource reads the current resources, so the title follows configuration changes
        // such as locale.
        Text(
            text = stringResource(ResourceIds3.itemTitleFormat, labelFor(item, transitions)),
        )
    }
}
