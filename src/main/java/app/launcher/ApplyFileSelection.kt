package app.launcher

import androidx.compose.runtime.MutableState as B0_2

suspend fun ApplyFileSelection(productPath: FolderHolder?,
                               selectedII: B0_2<PathType>,
                               pathsCount: B0_2<java.io.File?>,
                               inputSearchText: B0_2<String>,
                               delCharIndex: B0_2<Int?>,
                               delCharIndex1: B0_2<Int?>) {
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
