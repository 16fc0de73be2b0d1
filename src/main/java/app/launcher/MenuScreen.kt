@file:JvmName("MenuScreen")

package app.launcher

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The letters of the drawer's index rail, top to bottom. The first one also stands for every
 * entry that is not an app (clock, new canvas, folders, portals, slots), which are listed first.
 */
private val tabs: List<Char> = listOf('#') + ('A'..'Z')

fun getTabs(): List<Char> = tabs

/** The largest size of a rail letter at rest. */
fun getCellPadding(): Dp = 24.dp

/** The size a rail letter grows to right under the finger. */
fun getIconSize(): Dp = 48.dp

/** How far a fully magnified rail letter is lifted. */
fun getLabelSpacing(): Dp = 24.dp

/** The colour of rail letters that have no entry. */
val ColorScheme.dimmedContent: Color
    get() = onSurface.copy(alpha = 0.38f)
