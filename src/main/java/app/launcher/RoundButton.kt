package app.launcher

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * A round toolbar button [diameter] dp wide whose glyph is drawn by [tokens] in the glyph colour.
 * [colors] is (background, glyph); without it the button uses the surface colours, or the primary
 * ones when [emphasized].
 */
@Composable
fun RoundButton(
    onClick: () -> Unit,
    diameter: Float,
    tokens: (DrawScope, Color) -> Unit,
    colors: Pair<Color, Color>? = null,
    emphasized: Boolean = false,
) {
    val scheme = MaterialTheme.colorScheme
    val (background, glyph) = colors
        ?: if (emphasized) scheme.primary to scheme.onPrimary else scheme.surfaceVariant to scheme.onSurfaceVariant
    Box(
        Modifier
            .size(diameter.dp)
            .clip(CircleShape)
            .background(background)
            .clickable(onClick = onClick)
            // Tests and the start harness find a button by its glyph's name.
            .testTag(tokens.javaClass.simpleName)
    ) {
        Canvas(Modifier.size(diameter.dp).padding((diameter / 4f).dp)) {
            tokens(this, glyph)
        }
    }
}

/** The background of a toolbar button that is off: the outline colour, faded. */
fun mutedOutline(palette: ColorScheme): Color = palette.outline.copy(alpha = 0.25f)
