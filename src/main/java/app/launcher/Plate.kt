package app.launcher

import androidx.compose.ui.geometry.Offset

/**
 * The picture focus that centres a plate picture: half way along both axes.
 */
@JvmName("getHalfOffset")
fun getHalfOffset(): Offset = Offset(0.5f, 0.5f)

/**
 * The zoom a plate picture may take; 1 shows the whole frame covered.
 */
fun getScaleRange(): ClosedFloatingPointRange<Float> = 1f..4f

/**
 * Returns style with the one property field taken from from; every other field stays. Picture
 * carries the picture together with its focus, zoom and shown flag.
 */
fun copyStyleField(style: PlateStyle, field: StyleProperty, from: PlateStyle): PlateStyle =
    when (field) {
        StyleProperty.On -> style.copy(from.isOn, style.color, style.opacity, style.corner, style.border, style.borderColor, style.picture, style.pictureFocus, style.pictureZoom, style.isPictured)
        StyleProperty.Color -> style.copy(style.isOn, from.color, style.opacity, style.corner, style.border, style.borderColor, style.picture, style.pictureFocus, style.pictureZoom, style.isPictured)
        StyleProperty.Opacity -> style.copy(style.isOn, style.color, from.opacity, style.corner, style.border, style.borderColor, style.picture, style.pictureFocus, style.pictureZoom, style.isPictured)
        StyleProperty.Corner -> style.copy(style.isOn, style.color, style.opacity, from.corner, style.border, style.borderColor, style.picture, style.pictureFocus, style.pictureZoom, style.isPictured)
        StyleProperty.Border -> style.copy(style.isOn, style.color, style.opacity, style.corner, from.border, style.borderColor, style.picture, style.pictureFocus, style.pictureZoom, style.isPictured)
        StyleProperty.BorderColor -> style.copy(style.isOn, style.color, style.opacity, style.corner, style.border, from.borderColor, style.picture, style.pictureFocus, style.pictureZoom, style.isPictured)
        StyleProperty.Picture -> style.copy(style.isOn, style.color, style.opacity, style.corner, style.border, style.borderColor, from.picture, from.pictureFocus, from.pictureZoom, from.isPictured)
    }
