package app.launcher

import androidx.compose.runtime.MutableState as B0_2

suspend fun ResetStatesAction(
    showMoreOptions: B0_2<Boolean?>,
    showAddFolderPopup: B0_2<Boolean?>,
) {
    // Both flags are cleared to null rather than set to false.
    showMoreOptions.value = null
    showAddFolderPopup.value = null
}
