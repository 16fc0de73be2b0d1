package app.launcher

import android.content.Context
import android.net.Uri
import m3.H_2
import U.g2_2

class LoadMediaUriCoroutine(
    private val context: Context,
    private val stamp: Long,
    private val uri: Uri,
    private val backdrop: BackdropSource,
    private val toggle: DropdownToggleState,
    private val state: g2_2
) {
    suspend fun runSuspend(scope: H_2) {
        // Video sources are copied as "video", every other source as "image".
        val kind = if (backdrop == BackdropSource.Video) {
            "video"
        } else {
            "image"
        }
        val path = copyBackdropImage(context, stamp, uri, kind)
        // The dropdown closes whether or not the copy succeeded.
        toggle.expanded = false

        // A null path means the media could not be copied
        if (path == null) {
            toggle.failed = true
        } else {
            // Stores the copied path under the chosen backdrop source.
            inverse(state).set(backdrop, path)
        }
    }
}
