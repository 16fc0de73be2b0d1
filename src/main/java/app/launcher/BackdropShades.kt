package app.launcher

import androidx.compose.ui.graphics.Color

/**
 * The backdrop colour as a Compose colour. The backdrop has one colour setting (BackdropStyle.color):
 * it is the solid fill, the background drawn under an own picture or video, and the tint laid over
 * the system wallpaper.
 */
class BackdropShade(val color: Color)

val BackdropStyle.background: BackdropShade
    get() = BackdropShade(Color(color.color.toULong()))

val BackdropStyle.tint: BackdropShade
    get() = background

val BackdropStyle.solid: BackdropShade
    get() = background
