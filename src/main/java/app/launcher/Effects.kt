@file:JvmName("Effects")

package app.launcher

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// The effect drawn behind the welcome screen's title (SetupScreens): a kind names the effect by its
// key, the state is remembered by the screen and handed to the canvas that draws it.

/** The effects a screen can draw; [key] names the kind to [effectCanvas]. */
enum class EffectKind(val key: String) {
    /** A glow behind the content. */
    Halo("halo"),
}

/** What a screen remembers for its effect across recompositions. */
class EffectState

/** The effect state of the calling screen, kept across recompositions. */
@Composable
fun rememberEffectState(): EffectState = remember { EffectState() }

/**
 * Draws the effect [key] over the bounds of [modifier]. The halo is a placeholder: one soft disc
 * of the theme's primary colour, centred and as wide as the smaller side.
 */
@Composable
fun effectCanvas(state: EffectState, key: String, modifier: Modifier = Modifier) {
    val color = MaterialTheme.colorScheme.primary
    Canvas(modifier) {
        if (key == EffectKind.Halo.key) {
            drawCircle(color.copy(alpha = 0.25f), radius = size.minDimension / 2f)
        }
    }
}
