/*
 * Returns badge content that shows a pro badge only when flagged is true.
 */
package app.launcher

import androidx.compose.runtime.Composable

internal fun newCanvasBadgeContent(flagged: Boolean): @Composable () -> Unit = {
    if (flagged) {
        ProBadge()
    }
}
