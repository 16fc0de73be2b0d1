/*
 * Draws an Open button for a link card. Releasing the button clears the selected link and calls
 * onClick with the link's target. A false result makes the button call showError with folderState,
 * pathState, scrollState and the open_failed message.
 */
package app.launcher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource

internal class MenuCardContent(
    private val onClick: (String) -> Boolean, private val link: LinkTarget2, private val selectedState: MutableState<LinkTarget2?>,
    private val folderState: MutableState<Boolean>, private val pathState: MutableState<String>, private val scrollState: MutableIntState
) {
    @Composable
    fun drawCard(thisCard: RowScope) {
        val label = stringResource(R.string.open)
        // Keyed on onClick and link; the state objects are constructor fields and need no key.
        val onOpen = remember(onClick, link) { { openLink(onClick, link, selectedState, folderState, pathState, scrollState) } }
        // Remembered once because it captures nothing that changes. It is passed as onPress and
        // draws the home glyph in the colour it receives.
        val isHome: DrawScope.(Color) -> Unit = remember { { drawHomeGlyph(it) } }
        MenuButton(label, onPress = isHome, onRelease = onOpen)
    }

    // Closes the card and shows an error when the target could not be opened.
    private fun openLink(onClick: (String) -> Boolean, link: LinkTarget2, selectedState: MutableState<LinkTarget2?>, folderState: MutableState<Boolean>, pathState: MutableState<String>, scrollState: MutableIntState) {
        // The selection is cleared before onClick runs, so the card closes whether or not opening
        // succeeds.
        selectedState.setSelectedItem(null)
        if (!onClick(link.target)) {
            showError(folderState, pathState, scrollState, ErrorMessage.of(R.string.open_failed))
        }
    }
}
