package app.launcher

import androidx.compose.runtime.compositionLocalOf

/**
 * The ink colours of the current backdrop. Without a provider the ink alpha is 0, the same default
 * as the backdrop's ink state.
 */
val LocalAlphaColors = compositionLocalOf { AlphaColors(0f) }
