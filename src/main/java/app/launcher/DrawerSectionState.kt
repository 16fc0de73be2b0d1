package app.launcher

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.File

// The drawer's sections keep their selection, folder, query, counts and loaded lists in states;
// these read and write them for the sections' loaders.

/** The section currently shown. */
internal fun MutableState<PathType>.rememberAppState(): PathType = value

/** The text typed into the drawer's search field. */
internal fun MutableState<String>.readText(): String = value

/** The folder open in the Files section; null is the storage root. */
internal fun MutableState<File?>.getCacheDir(): File? = value

internal fun MutableState<Boolean>.isSectionExpanded(): Boolean = value

internal fun MutableState<Boolean>.isPortalVisible(): Boolean = value

internal fun <T> MutableState<T>.stateOf(): T = value

internal fun MutableState<FileContentState?>.setFileContent(content: FileContentState?) {
    value = content
}

internal fun <T> MutableState<List<T>?>.setList(list: List<T>?) {
    value = list
}

internal fun <T> MutableState<List<T>>.bindItems(items: List<T>) {
    value = items
}

internal fun MutableIntState.getItemCount(): Int = intValue

internal fun MutableIntState.getItemCount2(): Int = intValue

internal fun MutableIntState.getLastItemCount(): Int = intValue

/** Records the count a section was last loaded for. */
internal fun MutableIntState.scrollToItem(count: Int) {
    intValue = count
}

/** Records the count a section was last loaded for. */
internal fun applyHeight(state: MutableIntState, count: Int) {
    state.intValue = count
}

/**
 * Orders search results for the query: items with a key that starts with the query first, then
 * the rest; within each group by the first key, ignoring case.
 */
internal fun <T> List<T>.sortByLetter(query: String, keys: (T) -> List<String>): List<T> {
    val q = query.trim()
    return sortedWith(
        compareBy<T>({ item -> if (keys(item).any { it.startsWith(q, ignoreCase = true) }) 0 else 1 },
            { item -> keys(item).firstOrNull()?.lowercase() ?: "" })
    )
}
