/*
 * Renders one grid cell by fetching the shortcut at the given index and passing it to the content
 * lambda.
 */
package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

internal class LazyGridItemContent(
    private val items: List<ShortcutItem>,
    private val content: @Composable (ShortcutItem, Dp) -> Unit
) {
    @Composable
    fun emitItem(scope: LazyGridItemScope, index: Int) {
        val items = items
        val data = items[index]
        // Spacing is fixed at Dp(0f), unlike LazyGridSpacedItemContent, which passes its
        // configured value.
        content(
            data,
            Dp(0f)
        )
    }
}
