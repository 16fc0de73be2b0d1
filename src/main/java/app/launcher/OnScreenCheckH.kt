package app.launcher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the local function onScreen of iconGestures, bound to the captured coordinates.
internal class OnScreenCheckH(
    private val coordinates: Array<LayoutCoordinates>,
) : FunctionReferenceImpl(
    /* arity = */
    1,
    /* owner = */
    Intrinsics.Kotlin::class.java,
    /* name = */
    "onScreen",
    /* signature = */
    "iconGestures\$onScreen([Landroidx/compose/ui/layout/LayoutCoordinates;J)J",
    /* flags = */
    0
),
    Function1<Offset, Any?> {
    /**
     * Offset packs x and y into one Long, so the raw value is passed and the result unpacked
     * alike.
     */
    override fun invoke(p1: Offset): Offset = Offset(checkOnScreen(p1.packedValue))

    /**
     * The array itself is held, not a copy, so later element changes apply.
     */
    fun checkOnScreen(value: Long): Long = IconGestures.onScreen(coordinates, value)
}
