package app.launcher

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import q0.f_2

// The glyphs of the buttons and menus. Their art is a placeholder: each one is a single simple
// solid shape in the colour the caller gives, centred in the drawing area.

/** Side of the placeholder shape, as a fraction of the smaller side of the drawing area. */
private const val GLYPH_FRACTION = 0.6f

/** A filled square, [fraction] of the smaller side of the area, in the middle of the area. */
private fun DrawScope.drawGlyphSquare(color: Color, fraction: Float = GLYPH_FRACTION) {
    val side = size.minDimension * fraction
    drawRect(color, topLeft = Offset(center.x - side / 2f, center.y - side / 2f), size = Size(side, side))
}

/** A filled circle, GLYPH_FRACTION of the smaller side across, in the middle of the area. */
private fun DrawScope.drawGlyphDot(color: Color) {
    drawCircle(color, radius = size.minDimension * GLYPH_FRACTION / 2f)
}

fun DrawScope.drawInfoGlyph(color: Color) = drawGlyphDot(color)

@JvmName("drawInfoGlyphIn")
fun drawInfoGlyph(scope: DrawScope, color: Color) = scope.drawInfoGlyph(color)

fun DrawScope.drawTrashGlyph(color: Color) = drawGlyphSquare(color)

@JvmName("drawTrashGlyphIn")
fun drawTrashGlyph(scope: DrawScope, color: Color) = scope.drawTrashGlyph(color)

fun DrawScope.drawHomeGlyph(color: Color) = drawGlyphSquare(color)

fun drawTickGlyph(scope: DrawScope, color: Color) = scope.drawGlyphDot(color)

fun drawRotateCcwGlyph(scope: DrawScope, color: Color) = scope.drawGlyphDot(color)

fun drawSizeGlyph(scope: DrawScope, color: Color) = scope.drawGlyphSquare(color)

fun drawHandleShadow(scope: DrawScope, color: Color) = scope.drawGlyphDot(color)

fun drawBackdrop(scope: DrawScope, color: Color) = scope.drawGlyphSquare(color)

fun drawFillRect(scope: DrawScope, color: Color) = scope.drawGlyphSquare(color)

fun drawFillLayer(scope: DrawScope, color: Color) = scope.drawGlyphSquare(color)

/** A filled square with rounded corners in the middle of the area. */
fun drawRoundedFill(scope: DrawScope, color: Color) {
    val side = scope.size.minDimension * GLYPH_FRACTION
    scope.drawRoundRect(
        color,
        topLeft = Offset(scope.center.x - side / 2f, scope.center.y - side / 2f),
        size = Size(side, side),
        cornerRadius = CornerRadius(side / 4f),
    )
}

/** A filled dot over the whole area (the callers inset the area first). */
fun DrawScope.paintSelectionDot(color: Color) = drawCircle(color)

/** Strokes [icon] in [color], [scale] of the smaller side of the area, centred (IconPainter.draw). */
fun DrawScope.drawLucideIcon(icon: IconSet, color: Color, scale: Float) {
    IconPainter.draw(this as f_2, icon, color.value.toLong(), scale, size.minDimension, null, center.packedValue)
}

/** The glyphs of the canvas screens; each is drawn as the placeholder square. */
enum class Glyph { Trash, House, Ellipsis, Plus }

/** Draws [glyph] in [color] as the placeholder square, [scale] of the smaller side of the area, centred. */
fun DrawScope.drawGlyph(glyph: Glyph, color: Color, scale: Float) = drawGlyphSquare(color, scale)
