package app.launcher

import android.content.Context
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.ImeAction
import java.io.File

/**
 * A result of the drawer's search as the field's submit reads it: an app, launched by its name,
 * or another entry of the drawer, acted on by its index.
 */
sealed class MenuItem {
    class App(val name: String) : MenuItem()

    class Target(val index: Int) : MenuItem()
}

/**
 * The drawer's search field: one line showing query, or placeholder while it is empty. Typing
 * hands the new text to onQuery; the keyboard's search key runs onSubmit. focusRequester lets the
 * drawer give the field its focus.
 */
@Composable
fun drawFocusableField(
    query: String,
    onQuery: (String) -> Unit,
    onSubmit: () -> Unit,
    placeholder: String,
    focusRequester: FocusRequester,
    modifier: Modifier
) {
    OutlinedTextField(
        value = query,
        onValueChange = onQuery,
        modifier = modifier.focusRequester(focusRequester),
        placeholder = { Text(placeholder) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSubmit() }),
        singleLine = true,
    )
}

/**
 * Acts on the drawer entry at index that the search picked; at is where its row stands, null
 * when the pick came from the keyboard. The search closes first (the field gives up its focus,
 * the query is emptied and the search-open flag cleared), then the drawer through onDismiss.
 */
internal fun updateItemLayout(
    enabled: Boolean,
    onSelect: (String) -> Unit,
    context: Context,
    onDismiss: () -> Unit,
    dirState: MutableState<File?>,
    queryState: MutableState<String>,
    folderState: MutableState<String>,
    focusManager: FocusManager,
    searchOpenState: MutableState<Boolean>,
    index: Int,
    at: Rect?
) {
    setFlag(focusManager, queryState)
    toggleFlag(searchOpenState, false)
    onDismiss()
}
