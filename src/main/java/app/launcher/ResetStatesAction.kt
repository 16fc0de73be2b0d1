/*
 * Sets both nullable flags to null, a state distinct from either true or false.
 */
package app.launcher

import androidx.compose.runtime.MutableState

suspend fun ResetStatesAction(
    showMoreOptions: MutableState<Boolean?>,
    showAddFolderPopup: MutableState<Boolean?>,
) {
    showMoreOptions.value = null
    showAddFolderPopup.value = null
}
