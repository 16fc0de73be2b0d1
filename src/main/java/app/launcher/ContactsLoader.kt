/*
 * A suspending call that checks three states and, if they allow, fetches every contact from
 * ContactSource on Dispatchers.Default. It stores the result in listState and passes the count it
 * read to applyHeight.
 */
package app.launcher

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads contacts when the Contacts section is shown and the count has changed. */
internal class ContactsLoader(
    private val stateA: MutableState<PathType>,
    private val expandedState: MutableState<Boolean>,
    private val scrollState: MutableIntState,
    private val listScrollState: MutableIntState,
    private val source: ContactSource,
    private val listState: MutableState<List<ContactTarget>>
) {
    suspend operator fun invoke() {
        // Loading happens only when the Contacts tab is current, the section is expanded, and
        // scrollState's count differs from listScrollState's.
        if (stateA.rememberAppState() != PathType.Contacts ||
            !expandedState.isSectionExpanded() ||
            scrollState.getItemCount2() == listScrollState.getItemCount()
        ) {
            return
        }

        // This is read before the fetch, so applyHeight gets the count seen at the check even if
        // listScrollState changes while contacts load.
        val targetCount = listScrollState.getItemCount()
        listState.bindItems(
            withContext(Dispatchers.Default) { ContactsFetcher(source).invoke() })
        applyHeight(scrollState, targetCount)
    }

    private class ContactsFetcher(private val source: ContactSource) {
        suspend operator fun invoke(): List<ContactTarget> = source.getAllContacts()
    }
}
