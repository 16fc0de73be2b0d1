package app.launcher

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/** What an object's placeholder face draws with: its ink is the backdrop's ink colour (BackdropInkKt). */
class FaceLook(val ink: Color)

val LocalLook = compositionLocalOf { FaceLook(getInkColor()) }
