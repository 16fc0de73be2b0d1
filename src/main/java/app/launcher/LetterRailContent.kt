/*
 * Draws a vertical letter rail whose letters grow near the touch point. The height is split into
 * equal cells, one per tab. Each cell's graphicsLayer lambda calls applyBarScale, which reads
 * dimension (the touch position in pixels) and sheetColor (the magnification strength) while
 * drawing. Changes to those states therefore update scale and lift in the layer alone, without
 * recomposing the letters. The selection states only choose colours, weight, the bubble and the
 * shadow.
 */
package app.launcher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.times
import kotlin.math.exp

class LetterRailContent(
    private val density: Density,
    private val character: Char?,
    private val isSelectedFlag: MutableState<Boolean>,
    private val selectedChar: MutableState<Char?>,
    private val sheetColor: State<Float>,
    private val dimension: MutableFloatState,
    private val embeddings: Set<Char>,
) {
    @Composable
    fun drawLetterRail(boxScope: BoxWithConstraintsScope) {
        // Example: 520dp of height and 26 tabs give 20dp per cell.
        val chunkSize = boxScope.maxHeight / getTabs().size
        // With 20dp cells this is 14.4dp, unless getCellPadding() is smaller.
        val distSize = min(chunkSize * 0.72f, getCellPadding())
        // The font size in sp matches distSize, so the glyph size follows the cell size.
        val cylRad = this.density.run { distSize.toSp() }
        // Extra scale at full magnification: 1 + 1 * strength equals getIconSize() / distSize, so
        // the centred letter grows to the icon size.
        val strength = getIconSize() / distSize - 1.0f
        // While the finger is down, the selected letter is highlighted; otherwise the letter
        // passed in is.
        val activeChar = if (isSelectedFlag.value) selectedChar.value else character

        return Column(
            Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // dimension is not a remember key because the lambda reads it on each draw.
            getTabs().forEachIndexed { idx, ch ->
                val hookObject2 = remember(
                    idx,
                    chunkSize,
                    sheetColor,
                    strength
                ) {
                    { layer: GraphicsLayerScope ->
                        applyBarScale(idx, chunkSize, strength, dimension, sheetColor, layer)
                    }
                }
                return@forEachIndexed Box(
                    Modifier.weight(1.0f).fillMaxWidth().graphicsLayer(hookObject2),
                    contentAlignment = Alignment.Center
                ) {
                    // The bubble and primary colour appear only while selecting and only on the
                    // active letter.
                    val cond = isSelectedFlag.value && activeChar != null && ch == activeChar
                    if (cond) {
                        // Bubble behind the letter under the finger
                        Box(
                            Modifier
                                .size(1.7f * distSize)
                                .shadow(3.dp, CircleShape)
                                .background(MaterialTheme.colorScheme.primaryContainer, CircleShape)
                        )
                    }
                    // The active letter uses onSurface when not selecting; other letters use
                    // secondary if they are in embeddings, otherwise dimmedContent.
                    val initColumn = when {
                        cond -> MaterialTheme.colorScheme.primary
                        ch != activeChar -> {
                            (if (embeddings.contains(ch)) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.dimmedContent)
                        }
                        else -> MaterialTheme.colorScheme.onSurface
                    }
                    val letterWeight = if (ch != activeChar) FontWeight.Normal else FontWeight.Bold
                    // While selecting, every letter except the active one gets a surface-coloured
                    // blur behind it.
                    val letterShadow: Shadow? = if (isSelectedFlag.value && !cond) {
                        Shadow(MaterialTheme.colorScheme.surface, blurRadius = 6.0f)
                    } else {
                        null
                    }
                    BasicText(
                        text = ch.toString(),
                        style = TextStyle(color = initColumn, fontSize = cylRad,
                            fontWeight = letterWeight, shadow = letterShadow),
                    )
                }
            }
        }
    }

    /**
     * Scales cell i by distance in cells between the touch position and its centre. Example: with
     * 20px cells, cell 2 is centred at 50px. A touch at 90px gives v = 2 and r = sheetColor *
     * exp(-4/7.22), about 0.575 * sheetColor. At v = 0, r equals sheetColor.
     */
    private fun applyBarScale(i: Int, factor: Dp, modifier: Float, dimension: MutableFloatState, sheetColor: State<Float>, hook: GraphicsLayerScope) {
        // Gaussian falloff of the magnification around the touch position, in cells
        val v = (dimension.floatValue - (i.toFloat() + 0.5f) * hook.run { factor.toPx() }) / hook.run { factor.toPx() }
        val r = sheetColor.value * exp(-v*v/7.22f)
        hook.apply {
            scaleX = 1.0f + r * modifier
            // Uniform scale, so the letter keeps its proportions.
            scaleY = scaleX
            // Magnified letters are lifted up in proportion to r.
            translationY = -r * getLabelSpacing().toPx()
        }
    }
}
