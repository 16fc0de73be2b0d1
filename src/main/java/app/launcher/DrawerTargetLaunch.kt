package app.launcher

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import java.io.File

/**
 * A tap on a drawer target (contact, file, folder link...). In pick mode the target's key
 * ("kind:key") goes to [onPick] and nothing else changes. Otherwise the target is launched,
 * [onLaunched] runs, and the drawer is reset: folder and query cleared, the open card closed,
 * the search field unfocused. [bounds] is where the tapped row is on screen; launching does not
 * use it.
 */
internal fun updateItemLayout(
    pickMode: Boolean,
    onPick: (String) -> Unit,
    context: Context,
    onLaunched: () -> Unit,
    folderState: MutableState<File?>,
    queryState: MutableState<String>,
    cardState: MutableState<Pair<LinkTarget2, Rect>?>,
    focusManager: FocusManager,
    searchFocused: MutableState<Boolean>,
    target: LinkTarget2,
    @Suppress("UNUSED_PARAMETER") bounds: Rect?,
) {
    if (pickMode) {
        onPick(target.link.kind + ":" + target.link.key)
        return
    }
    target.launch(context)
    onLaunched()
    folderState.value = null
    queryState.value = ""
    cardState.value = null
    searchFocused.value = false
    focusManager.clearFocus()
}
