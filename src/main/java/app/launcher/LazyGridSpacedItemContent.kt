/*
 * Renders one grid cell by passing the shortcut at the index, along with the configured spacing,
 * to the content lambda.
 */
package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

internal class LazyGridSpacedItemContent(
    private val items: List<ShortcutItem>,
    private val content: @Composable (ShortcutItem, Dp) -> Unit,
    private val spacedBy: Float
) {
    @Composable
    fun emitItem(scope: LazyGridItemScope, index: Int) {
        val items = items
        val data = items[index]
        // The raw Float is wrapped as a Dp, so 8f becomes 8.dp. An index outside the list throws
        // before the content runs.
        content(
            data,
            Dp(spacedBy)
        )
    }
}
