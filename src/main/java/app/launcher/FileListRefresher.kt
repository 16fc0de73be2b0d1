/*
 * Runs a file search for the Files tab. It first compares two counters, syncs scrollB to scrollA,
 * and clears the results when the counters matched. It searches only when Files is current, the
 * query is not blank and stateD is visible. The search starts from the selected folder or the
 * storage root on Dispatchers.Default, and the found entries go into stateA.
 */
package app.launcher

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Searches the current folder for the query; waits 200 ms first unless the count changed. */
internal class FileListRefresher(
    private val scrollA: MutableIntState,
    private val scrollB: MutableIntState,
    private val stateA: MutableState<List<LinkTarget2>?>,
    private val stateB: MutableState<PathType>,
    private val stateC: MutableState<String>,
    private val stateD: MutableState<Boolean>,
    private val stateE: MutableState<File?>,
    private val context: Context,
    private val folders: FolderLinkProvider,
    private val cache: FileSourceCache
) {
    suspend operator fun invoke() {
        // This is computed before scrollB.scrollToItem is called. For example, scrollA 5 against
        // scrollB 3 gives true, so the old results stay and the search runs without a pause.
        val sizeChanged = scrollA.getItemCount() != scrollB.getLastItemCount()
        scrollB.scrollToItem(scrollA.getItemCount())
        if (!sizeChanged) {
            // Clearing happens before the early return, so matching counters empty the list even
            // when no search follows.
            stateA.setList(null)
        }

        if (stateB.rememberAppState() != PathType.Files || stateC.readText().isBlank() || !stateD.isPortalVisible()) return
        // delay is a cancellable suspension point, so cancelling the calling coroutine during the
        // pause drops this search.
        if (!sizeChanged) delay(200)
        val currentDir = stateE.getCacheDir() ?: FileUtils.getStorageRoot()
        val files = withContext(Dispatchers.Default) {
            FileListBuilder(context, currentDir, stateC, folders, cache).invoke()
        }

        stateA.setList(files)
    }

    private class FileListBuilder(
        private val context: Context,
        private val currentDir: File,
        private val stateC: MutableState<String>,
        private val folders: FolderLinkProvider,
        private val cache: FileSourceCache
    ) {
        /**
         * The query is read once for the search and once for sorting by file name. Directories
         * become folder links, and other files are taken from the cache.
         */
        suspend operator fun invoke(): List<LinkTarget2> =
            FileUtils.searchFiles(context, currentDir, stateC.readText()).sortByLetter(
                stateC.readText()
            ) { listOf(it.name) }.map { if (it.isDirectory) folders.getOrCreateFolder(it) else cache.getOrCreate(it) }
    }

}
