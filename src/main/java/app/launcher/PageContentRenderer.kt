/*
 * Wraps one icon draw in a composable method so it can be invoked later with a fixed environment
 * and modifier.
 */
package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Renders [icon] with [env] and [modifier].
 */
internal class PageContentRenderer(
    private val icon: DesktopIcon,
    private val env: CanvasEnv,
    private val modifier: Modifier,
) {
    @Composable
    fun renderContent() {
        // The composer comes from the active composition, so this only works inside a composable
        // call.
        icon.render(env, modifier, currentComposer as U.Composer, 0)
    }
}
