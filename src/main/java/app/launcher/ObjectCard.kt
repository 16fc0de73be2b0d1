package app.launcher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * The card opened over the canvas (CanvasEnv.card): an object's own card (a link group's
 * members), or a link target's card (an app's actions), shown under its anchor. A tap beside it,
 * or an action in it, closes it through [done]. An object's card heads its menu row (MenuContent),
 * whose anchor action closes the card and hands the object to [edit].
 */
@Composable
internal fun ObjectCard(placement: PlacementState, env: CanvasEnv, layout: ItemLayoutController, edit: (CanvasObject) -> Unit, done: () -> Unit) {
    val anchor = placement.anchor as Any as Rect
    val menu = placement.sheet?.let { item ->
        PlacementState(placement.anchor, item, null, object : b3.a_2<Unit> { override fun invoke() { done(); edit(item) } })
    }
    Box(
        Modifier
            .fillMaxSize()
            .clickable(remember { MutableInteractionSource() }, null, onClick = done)
    ) {
        Card(Modifier.offset { IntOffset(anchor.left.toInt(), anchor.bottom.toInt()) }) {
            Column(Modifier.padding(12.dp)) {
                if (menu != null) {
                    // Nothing is pending, moved or listed over the canvas here: those states stay empty.
                    val none = remember { mutableStateOf<CanvasObject?>(null) }
                    val members = remember { mutableStateOf(emptyList<CanvasObject>()) }
                    Row { MenuContent(null, menu, env, layout, none, none, none, members, done, LocalContext.current).Content(this) }
                }
                CardContentSlot(placement.sheet, env, done, placement).CardContent(this)
            }
        }
    }
}

/** The placement CanvasEnv.card makes of its arguments: the anchor, and the object or the target. */
internal fun cardPlacement(at: Any?, item: Any?, target: Any?): PlacementState =
    PlacementState(at as Rect as Any as n0.g_2, item as CanvasObject?, target as LinkTarget2?, null)
