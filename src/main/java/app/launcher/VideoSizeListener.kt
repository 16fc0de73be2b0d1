/*
 * Player listener that marks the ActionState ready once the first frame renders and publishes the
 * video's pixel size into the Compose state that VideoBackdrop uses for scaling and cropping.
 */
package app.launcher

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

internal class VideoSizeListener(
    private val still: ActionState,
    private val videoSizeState: MutableState<IntSize>
) : Player.Listener {
    override fun onRenderedFirstFrame() {
        still.setVideoReady(true)
    }

    /** Callback method called when the size of the video changes */
    override fun onVideoSizeChanged(size: VideoSize) {
        // Reports with a zero width or height are ignored, so the previous size stays and the
        // scale math never divides by zero.
        if (size.width > 0 && size.height > 0) {
            videoSizeState.value = IntSize(size.width, size.height)
        }
    }
}
