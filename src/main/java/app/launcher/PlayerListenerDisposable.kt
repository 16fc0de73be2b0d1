/*
 * Tears down a video player when its effect is disposed: the listener goes first, then the player
 * is released, then readiness is reset to false.
 */
package app.launcher

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerListenerDisposable(
    private val player: ExoPlayer,
    private val listener: VideoSizeListener,
    private val still: ActionState
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
        // After release the player cannot be used again; a new file or a new composition builds a
        // fresh one.
        player.release()
        still.setVideoReady(false)
    }
}
