package app.launcher

import androidx.compose.ui.graphics.Color as H_2

internal class SwipeExtentProvider(
    private val value: ItemBorderData,
) : () -> H_2 {
    /**
     * The extent is read on every call rather than captured once.
     */
    override fun invoke(): H_2 = value.extent
}
