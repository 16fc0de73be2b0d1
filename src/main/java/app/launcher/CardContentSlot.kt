/*
 * Draws the content inside an icon's card. If an icon is given, it draws that icon's own card;
 * otherwise it draws the card content of the placement target.
 */
package app.launcher

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Contenuto della Card di un'icona. */
internal class CardContentSlot(
    private val icon: DesktopIcon?,
    private val env: CanvasEnv,
    private val action: () -> Unit,
    private val placement: PlacementState,
) {

    @Composable
    fun CardContent(scope: ColumnScope) {
        if (icon != null) {
            icon.drawCard(env, action, currentComposer as U.Composer, 0)
        } else {
            // A null target skips the call, so the card is left empty.
            placement.target?.drawCardContent(action, currentComposer as U.Composer, 0)
        }
    }
}
