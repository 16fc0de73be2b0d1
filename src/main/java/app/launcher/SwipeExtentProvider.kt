/*
 * Exposes an ItemBorderData's extent color as a no-argument function.
 */
package app.launcher

import androidx.compose.ui.graphics.Color

internal class SwipeExtentProvider(
    private val value: ItemBorderData,
) : () -> Color {
    override fun invoke(): Color = value.extent
}
