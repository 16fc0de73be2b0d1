/*
 * Clears the frame-capture callback on the ActionState when the effect leaves.
 */
package app.launcher

import androidx.compose.runtime.DisposableEffectResult

internal class BackdropDisposable(
    private val still: ActionState
) : DisposableEffectResult {
    override fun dispose() {
        still.setFrameCapture(null)
    }
}
