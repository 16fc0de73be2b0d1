package app.launcher

import androidx.compose.runtime.MutableState

suspend fun ApplyFileSelection(productPath: FolderHolder?,
                               selectedII: MutableState<PathType>,
                               pathsCount: MutableState<java.io.File?>,
                               inputSearchText: MutableState<String>,
                               delCharIndex: MutableState<Int?>,
                               delCharIndex1: MutableState<Int?>) {
    // Only apply the result if the
    // user has actually selected something
    if (productPath == null) return
    selectedII.value = PathType.Files
    pathsCount.value = productPath.folder
// Reset the search text.
    inputSearchText.value = ""
    // Clear both delete indices so neither points into the previous path list.
    delCharIndex.value = null
    delCharIndex1.value = null

}
