/*
 * Builds the drawer's search field. drawContent reads the query from shared state and picks a
 * placeholder from the current PathType. It then hands drawFocusableField two callbacks. The edit
 * callback writes the text into queryState and passes false to toggleFlag for selectedState. The
 * submit callback acts only on the first entry of items, through handleResult. The MutableState
 * objects are received through the constructor, so this class reads and writes state that the rest
 * of the screen also uses.
 */
package app.launcher

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import java.io.File
import androidx.compose.ui.focus.FocusManager

// ─── App Drawer ───────────────────────────────────────────────────────────────

internal class AppDrawerItemContent(
    private val items: List<MenuItem>, private val onItemClick: (String) -> Unit, private val enabled: Boolean, private val onSelect: (String) -> Unit, private val context: Context,
    private val dp: FocusManager, private val onDismiss: () -> Unit,
    private val focusSize: FocusRequester,
    private val queryState: MutableState<String>, private val selectedState: MutableState<Boolean>, private val selectedSetState: MutableState<File?>,
    private val cardState: MutableState<Pair<LinkTarget2, Rect>?>, private val pathState: MutableState<PathType>
) {
    @Composable
    fun drawContent(
        place: Modifier
    ) {
        val query = queryState.readText()
        // With no keys, one lambda lives for the whole composition. This works because it captures
        // only queryState and selectedState, which are constructor fields and not values read
        // during composition.
        val onQuery: (String) -> Unit = remember {
            { it -> setText(queryState, it); toggleFlag(selectedState, false) }
        }
        // A new lambda is made whenever any keyed value changes. The MutableState arguments need
        // no key, because the lambda reads them only when submit runs.
        val onSubmit: () -> Unit = remember(items, onItemClick, enabled, onSelect, context, dp, onDismiss) {
            { handleResult(items, onItemClick, enabled, onSelect, context, onDismiss, selectedSetState, queryState, cardState, dp, selectedState) }
        }
        val pathType = pathState.rememberAppState()
        // Bench and Apps share the app search hint. The when has no else, so it must cover every
        // PathType, and a new type needs its own branch here.
        val placeholder: String = when (pathType) {
            PathType.Bench -> stringResource(R.string.search_apps)
            PathType.Apps -> stringResource(R.string.search_apps)
            PathType.Widgets -> stringResource(R.string.search_widgets)
            PathType.Contacts -> stringResource(R.string.search_contacts)
            PathType.Files -> {
                // A non-null folder from selectedSetState produces a hint naming it through
                // FileUtils.getFolderName. A null folder falls back to the generic file hint.
                val dir = selectedSetState.getCacheDir()
                dir?.let { stringResource(R.string.search_in_folder, FileUtils.getFolderName(it)) } ?: stringResource(R.string.search_files)
            }
        }

        drawFocusableField(query, onQuery, onSubmit, placeholder, focusSize, place)
    }

    private fun handleResult(list: List<MenuItem>, onItemClick: (String) -> Unit, enabled: Boolean, onSelect: (String) -> Unit, context: Context, onDismiss: () -> Unit, dirState: MutableState<File?>, queryState: MutableState<String>, cardState: MutableState<Pair<LinkTarget2, Rect>?>, dp: FocusManager, selectedState: MutableState<Boolean>) {
        // Only the first entry counts. An App calls onItemClick with its name, and a Target goes
        // to updateItemLayout with null as the last argument. An empty list or any other kind of
        // entry does nothing.
        when (val first = list.firstOrNull()) {
            is MenuItem.App -> onItemClick(first.name)
            is MenuItem.Target -> updateItemLayout(enabled, onSelect, context, onDismiss, dirState, queryState, cardState, dp, selectedState, first.target, null)
            else -> Unit
        }
    }
}
