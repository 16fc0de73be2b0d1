package app.launcher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * The card opened over the canvas (CanvasEnv.card): an object's own card (a link group's
 * members), or a link target's card (an app's actions), shown under its anchor. A tap beside it,
 * or an action in it, closes it through [done].
 */
@Composable
internal fun ObjectCard(placement: PlacementState, env: CanvasEnv, done: () -> Unit) {
    val anchor = placement.anchor as Any as Rect
    Box(
        Modifier
            .fillMaxSize()
            .clickable(remember { MutableInteractionSource() }, null, onClick = done)
    ) {
        Card(Modifier.offset { IntOffset(anchor.left.toInt(), anchor.bottom.toInt()) }) {
            Column(Modifier.padding(12.dp)) {
                CardContentSlot(placement.sheet, env, done, placement).CardContent(this)
            }
        }
    }
}

/** The placement CanvasEnv.card makes of its arguments: the anchor, and the object or the target. */
internal fun cardPlacement(at: Any?, item: Any?, target: Any?): PlacementState =
    PlacementState(at as Rect as Any as n0.g_2, item as CanvasObject?, target as LinkTarget2?, null)
