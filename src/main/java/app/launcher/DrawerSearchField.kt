package app.launcher

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction

/**
 * A result of the drawer's search as the field's submit reads it: an app, launched by its name,
 * or another entry of the drawer (a contact, a file...), launched as its target.
 */
sealed class MenuItem {
    class App(val name: String) : MenuItem()

    class Target(val target: LinkTarget2) : MenuItem()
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
