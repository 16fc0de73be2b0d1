@file:JvmName("PlateRendering")

package app.launcher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * How an object's plate is drawn: its corner radius, its shadow and its fill and border
 * (CanvasObject.computeBounds and drawBlob), and the defaults of its picture.
 */

/** The range a plate picture's zoom is kept in: from its natural size up to three times it. */
fun getPictureZoomRange(): ClosedFloatingPointRange<Float> = 1f..3f

/** The picture point a plate shows at its centre unless one is chosen: the picture's centre. */
fun getDefaultFocus(): Long = getHalfOffset().packedValue

/**
 * The corner radius in pixels of a plate of [size] (packed width and height): [corner] (0 to 1)
 * of the grid [spacing] in pixels times the object's [scale], and at most half the shorter side.
 */
fun cornerRadius(corner: Float, size: Long, spacing: Float, scale: Float): Float {
    val width = Float.fromBits((size ushr 32).toInt())
    val height = Float.fromBits(size.toInt())
    return (corner * spacing * scale).coerceIn(0f, min(width, height) / 2f)
}

/**
 * Draws the plate's shadow under [rect] when [shadow] casts one from plates: the plate's shape
 * moved by the cast's distance along the shadow angle (degrees), in the shadow colour at the
 * cast's strength times [alpha].
 */
fun drawShadow(scope: DrawScope, rect: n0.RoundRect, alpha: Float, shadow: ShadowStyle) {
    val cast = shadow.plate
    if (!shadow.hasVisibleShadow() || !cast.visible || alpha <= 0f) {
        return
    }
    val angle = Math.toRadians(shadow.angle.toDouble())
    val shift = Offset(cos(angle).toFloat(), sin(angle).toFloat()) * cast.distance
    val color = Color(shadow.color.getColor())
    val path = Path().apply { addRoundRect(real(rect)) }
    scope.translate(shift.x, shift.y) {
        drawPath(path, color.copy(alpha = (color.alpha * cast.strength * alpha).coerceIn(0f, 1f)))
    }
}

/** Fills [rect] with the plate colour (its alpha times the opacity) and draws its border. */
fun drawPlate(scope: DrawScope, rect: n0.RoundRect, style: PlateStyle) {
    val path = Path().apply { addRoundRect(real(rect)) }
    scope.drawPath(path, Color(style.darkColor))
    if (style.border > 0f) {
        scope.drawPath(path, Color(style.borderColor.getColor()), style = Stroke(width = style.border))
    }
}

/** The library's RoundRect, which the stub name stands for at run time. */
private fun real(rect: n0.RoundRect): RoundRect = (rect as Any) as RoundRect
