/*
 * Maps an Offset through IconGestures.onScreen for one fixed coordinates array, passing the offset
 * as its packed Long.
 */
package app.launcher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the local function onScreen of iconGestures, bound to the captured coordinates.
internal class OnScreenCheckE(
    private val coordinates: Array<LayoutCoordinates>,
) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "onScreen", "iconGestures\$onScreen([Landroidx/compose/ui/layout/LayoutCoordinates;J)J", 0),
    Function1<Offset, Any?> {
    /**
     * Offset(...) rebuilds x and y from the single Long that comes back.
     */
    override fun invoke(p1: Offset): Offset = Offset(checkOnScreen(p1.packedValue))

    /**
     * Every call reuses the array given at construction.
     */
    fun checkOnScreen(value: Long): Long = IconGestures.onScreen(coordinates, value)
}
