package app.launcher

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

// The pieces the colour setting and its dialog read besides the colour sources themselves.

/** The preset colours a screen offers as quick swatches in the colour dialog ([LocalColorPresets]). */
class ColorPresets(val colors: List<ColorSource>)

/**
 * The reset hook of the screen around a colour dialog, or null. While set and not active,
 * dismissing the dialog runs its onReset instead of reverting the colour.
 */
val LocalResetHook = staticCompositionLocalOf<ResetHook?> { null }

/** The label at the start of a settings row. */
@Composable
fun SettingLabel(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, style = MaterialTheme.typography.bodyLarge)
}

/** The tone levels of the Monet grid, in the order of the system palettes' lists (ShadeJson's preset levels). */
@Suppress("UNCHECKED_CAST")
internal val toneLevels: List<Int>
    get() = ShadeJson.getPresetLevels() as List<Int>

/** The shade's display name: its palette's label and its tone (MonetShade's label). */
@Composable
fun MonetShade.displayName(): String = getLabel(currentComposer as U.Composer, 0)
