/*
 * Draws one link's card content and passes it a callback. The callback clears the selected link
 * and then calls setFlag with the focus manager and focusState.
 */
package app.launcher

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager

internal class CardContent(
    private val link: LinkTarget2, private val dp: FocusManager, private val selectedState: MutableState<LinkTarget2?>,
    private val focusState: MutableState<String>
) {
    @Composable
    fun drawCard(thisCard: ColumnScope) {
        // Keyed only on dp; the other captured values are fixed fields of this instance.
        val setLink: () -> Unit = remember(dp) {
            { applyValue(selectedState, dp, focusState) }
        }
        link.drawCardContent(setLink, currentComposer as U.Composer, 0)
    }

    private fun applyValue(selectedState: MutableState<LinkTarget2?>, dp: FocusManager, focusState: MutableState<String>) {
        // The selection is cleared first, so setFlag runs with no card selected.
        selectedState.setSelectedItem(null)
        setFlag(dp, focusState)
    }
}
