package app.launcher

import o0.H_2

internal class SwipeExtentProvider(
    private val value: ItemBorderData,
) : () -> H_2 {
    /**
     * The extent is read on every call rather than captured once.
     */
    override fun invoke(): H_2 = value.extent
}
