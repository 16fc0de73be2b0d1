/*
 * Loads picture luminance from a video's first frame or from an image, chosen by the video flag.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

internal class PictureLuminanceLoader(
    private val video: Boolean,
    private val path: String?
) {
    suspend fun invokeLoad(scope: CoroutineScope): Float? {
        return if (video) getVideoLuminance(path) else getImageLuminance(path)
    }
}
