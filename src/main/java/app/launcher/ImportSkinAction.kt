package app.launcher

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * Loads the skin behind [uri]. A skin with canvases is stored with its uri in [loaded]; otherwise a
 * toast is shown.
 */
internal suspend fun runImport(
    context: Context,
    uri: Uri,
    loaded: MutableState<Pair<Uri, CanvasGroup>?>
) {
    val group = runLoad(context, uri)
    // An unreadable skin and one without canvases get the same toast, leaving loaded unchanged.
    if (group == null || group.canvases.isEmpty()) {
        Toast.makeText(context, StringIds.skinLoadFailed, Toast.LENGTH_LONG).show()
        return
    }
    loaded.value = uri to group
}
