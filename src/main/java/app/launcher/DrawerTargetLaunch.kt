package app.launcher

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import java.io.File

/**
 * A tap on a drawer target (contact, file, folder link...). In pick mode the target's key
 * ("kind:key") goes to [onPick] and nothing else changes. Otherwise the target is launched, its
 * card (if open) closed, the search closed as the search field's own submit does it (focus
 * cleared, query emptied, search-open flag down), and then [onLaunched] runs. [bounds] is where
 * the tapped row is on screen (null from the search field's submit); launching does not use it.
 */
internal fun updateItemLayout(
    pickMode: Boolean,
    onPick: (String) -> Unit,
    context: Context,
    onLaunched: () -> Unit,
    @Suppress("UNUSED_PARAMETER") folderState: MutableState<File?>,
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
    cardState.value = null
    setFlag(focusManager, queryState)
    toggleFlag(searchFocused, false)
    // A folder opens in the drawer's Files page (its launch sets the folder): the drawer stays.
    if (target !is FolderItem) onLaunched()
}
