@file:JvmName("PlateRendering")

package app.launcher

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.RoundRect as GeometryRoundRect
import androidx.compose.ui.graphics.drawscope.Stroke
import n0.RoundRect

/*
 * How CanvasObject draws an object's plate: its shadow and the plate itself, in the rounded
 * rectangle that computeBounds gives (its size and its top-left corner radius).
 */

/** The zoom range of a plate picture (Plate.kt's scale range). */
fun getPictureZoomRange(): ClosedFloatingPointRange<Float> = getScaleRange()

/** The picture focus of a plate without its own: the centre (Plate.kt's half offset). */
fun getDefaultFocus(): Offset = getHalfOffset()

/**
 * Corner radius in pixels of a plate of [size]: [corner] (0..1) of half the shorter side, so 1
 * rounds the short ends fully (as LinkLooks' plate preview draws it). The caller's [spacing] and
 * [scale] do not change it.
 */
@JvmName("cornerRadius")
fun cornerRadius(corner: Float, size: Size, spacing: Float, scale: Float): Float =
    corner.coerceIn(0f, 1f) * size.minDimension / 2f

/**
 * The plate's shadow, a layer each for the plate and the content of [shadow]: the plate shape moved
 * by the layer's distance along the shadow's angle and blurred by its softness (BlurPaint), in the
 * shadow colour, its alpha scaled by the layer's strength and by [alpha] (the plate's own alpha).
 * Nothing when neither layer is on.
 */
fun drawShadow(scope: DrawScope, rect: RoundRect, alpha: Float, shadow: ShadowStyle) {
    if (!shadow.hasVisibleShadow()) return
    val color = Color(shadow.color.color.toULong())
    for (cast in listOf(shadow.plate, shadow.content)) {
        val shadowAlpha = (color.alpha * cast.strength * alpha).coerceIn(0f, 1f)
        if (!cast.visible || shadowAlpha <= 0f) continue
        val packed = shadow.offsetAt(cast.distance)
        val shift = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        val paint = BlurPaint.INSTANCE.paintWithBlur(cast.softness).apply { this.color = color.copy(alpha = shadowAlpha).toArgb() }
        val radius = Float.fromBits((rect.h() shr 32).toInt())
        scope.drawContext.canvas.nativeCanvas.drawRoundRect(rect.e() + shift.x, rect.g() + shift.y, rect.e() + rect.j() + shift.x, rect.g() + rect.d() + shift.y, radius, radius, paint)
    }
}

/**
 * The plate: the rounded rectangle filled with the plate colour at the plate opacity, or with its
 * shown picture (once loaded) at the plate opacity, framed by its focus and zoom; and its border,
 * when wider than 0, in the border colour.
 */
fun drawPlate(scope: DrawScope, rect: RoundRect, style: PlateStyle) {
    val topLeft = Offset(rect.e(), rect.g())
    val size = Size(rect.j(), rect.d())
    val radius = CornerRadius(Float.fromBits((rect.h() shr 32).toInt()))
    val picture = style.visiblePicture?.let { SettingsStore.instance.state?.getPicture(it) }
    if (picture == null || size.minDimension <= 0f) {
        scope.drawRoundRect(Color(style.darkColor.toULong()), topLeft, size, radius)
    } else {
        val (from, part) = computeFitScale(Size(picture.width.toFloat(), picture.height.toFloat()), size.width / size.height, Offset(style.pictureFocus), style.pictureZoom)
        val clip = Path().apply { addRoundRect(GeometryRoundRect(Rect(topLeft, size), radius)) }
        scope.clipPath(clip) {
            drawImage(
                picture,
                IntOffset(from.x.roundToInt(), from.y.roundToInt()),
                IntSize(part.width.roundToInt().coerceAtLeast(1), part.height.roundToInt().coerceAtLeast(1)),
                IntOffset(topLeft.x.roundToInt(), topLeft.y.roundToInt()),
                IntSize(size.width.roundToInt(), size.height.roundToInt()),
                alpha = style.opacity,
            )
        }
    }
    if (style.border > 0f) {
        scope.drawRoundRect(
            Color(style.borderColor.color.toULong()),
            topLeft,
            size,
            radius,
            style = Stroke(width = style.border),
        )
    }
}
