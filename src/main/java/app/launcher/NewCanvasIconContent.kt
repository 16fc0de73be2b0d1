/*
 * Returns icon content that shows a pro badge only when flagged is true.
 */
package app.launcher

import androidx.compose.runtime.Composable

internal fun newCanvasIconContent(flagged: Boolean): @Composable () -> Unit = {
    if (flagged) {
        ProBadge()
    }
}
