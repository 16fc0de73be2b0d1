/*
 * Refreshes the Files tab when Files is current and stateB reports visible. It builds a
 * FileContentState for the selected folder on Dispatchers.Default and stores it in stateD. The
 * Files grid jumps back to the top when the folder differs from the one stored before.
 */
package app.launcher

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.lazy.grid.LazyGridState

/** Loads the folder content for the Files tab and scrolls back to the top when the folder changed. */
internal class FilesLoader(
    private val pathMap: Map<PathType, LazyGridState>,
    private val stateA: MutableState<PathType>,
    private val stateB: MutableState<Boolean>,
    private val stateC: MutableState<File?>,
    private val context: Context,
    private val stateD: MutableState<FileContentState?>
) {
    suspend operator fun invoke() {
        if (stateA.rememberAppState() != PathType.Files ||
            !stateB.isPortalVisible()
        ) {
            return
        }

        val currentDir = stateC.getCacheDir()
        val newContent = withContext(Dispatchers.Default) { FileInfoLoader(currentDir, context).invoke() }
        // This is checked before setFileContent replaces the old state. A missing old state gives
        // null, which equals a null currentDir, so reloading the root view does not scroll.
        val isSameDir = stateD.stateOf()?.file == currentDir
        stateD.setFileContent(newContent)
        // getValue throws if pathMap has no Files entry, so the map must contain one.
        if (!isSameDir) pathMap.getValue(PathType.Files).scrollToItem(0)
    }

    private class FileInfoLoader(private val currentDir: File?, private val context: Context) {
        /**
         * A null folder lists the storage root and requests 12 recent files. A real folder gets an
         * empty recent list.
         */
        suspend operator fun invoke(): FileContentState = FileContentState(
            currentDir,
            FileUtils.listFolder(currentDir ?: FileUtils.getStorageRoot()),
            if (currentDir == null) FileUtils.getRecentFiles(context, 12) else emptyList()
        )
    }
}
