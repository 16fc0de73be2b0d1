/*
 * Exposes an ItemBorderData's offset color as a no-argument function.
 */
package app.launcher

import androidx.compose.ui.graphics.Color

internal class SwipeOffsetProvider(
    private val value: ItemBorderData,
) : () -> Color {
    override fun invoke(): Color = value.offset
}
