package app.launcher

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

internal class PointerDragHandler(
    private val onPressChange: (Offset?) -> Unit
) {
    // Reports the press position until the pointer is released.
    public suspend operator fun invoke(scope: PressGestureScope, pos: Offset) {
        onPressChange(pos)
        // Suspends until release or cancellation; null is reported in both cases.
        scope.tryAwaitRelease()
        onPressChange(null)
    }
}
