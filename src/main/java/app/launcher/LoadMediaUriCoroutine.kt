/*
 * Copies a picked media Uri with copyBackdropImage and records the result. runSuspend chooses the
 * media kind from the backdrop type, copies the file and collapses the dropdown. It then either
 * flags failure or stores the new path under the backdrop type in the map obtained through
 * inverse(state).
 */
package app.launcher

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State

class LoadMediaUriCoroutine(
    private val context: Context,
    private val stamp: Long,
    private val uri: Uri,
    private val backdrop: BackgroundType,
    private val toggle: DropdownToggleState,
    private val state: State<MutableMap<BackgroundType, String>>
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // Only Video maps to "video", and every other backdrop type is copied as "image".
        val kind = if (backdrop == BackgroundType.Video) {
            "video"
        } else {
            "image"
        }
        val path = copyBackdropImage(context, stamp, uri, kind)
        // Collapsing happens before the null check, so the dropdown closes on both success and
        // failure.
        toggle.expanded = false

        // A null path means the media could not be copied
        if (path == null) {
            toggle.failed = true
        } else {
            inverse(state).set(backdrop, path)
        }
    }
}
