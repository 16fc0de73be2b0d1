package app.launcher

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The ink colours of the current backdrop: the backdrop's ink state (BackdropInkKt), under the
 * name the Kotlin readers use. Without a provider the ink alpha is 0.
 */
val LocalAlphaColors: ProvidableCompositionLocal<AlphaColors> = getDefaultInkState()
