package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import kotlin.math.roundToInt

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

/**
 * The plate of one object (the Object side's plate page): each row shows the plate as the object
 * resolves it over the canvas's plates, and a change becomes the object's own value of that
 * field; reset drops its own values, so it follows the canvas's plates again. [onChange] runs
 * after each change.
 */
@Composable
fun objectPlateSettings(icon: CanvasObject, onChange: () -> Unit) {
    val look = icon.resolveLook()
    fun change(field: StyleProperty, value: PlateStyle.() -> PlateStyle) {
        icon.applyField(field, look.value())
        onChange()
    }
    fun percent(value: Float) = "${(value * 100).roundToInt()}%"
    settingsGroup {
        toggleSetting(PlateFillLabel().resolveFillLabel(look.isOn), look.isOn) {
            change(StyleProperty.On) { copy(it, color, opacity, corner, border, borderColor, picture, pictureFocus, pictureZoom, isPictured) }
        }
        ColorSetting(stringResource(R.string.plateOwnColor), look.color, false) {
            change(StyleProperty.Color) { copy(isOn, it, opacity, corner, border, borderColor, picture, pictureFocus, pictureZoom, isPictured) }
        }
        valueSetting(stringResource(R.string.plateOwnOpacity), look.opacity, 0f..1f, ::percent) {
            change(StyleProperty.Opacity) { copy(isOn, color, it, corner, border, borderColor, picture, pictureFocus, pictureZoom, isPictured) }
        }
        valueSetting(stringResource(R.string.plateOwnCorner), look.corner, 0f..1f, ::percent) {
            change(StyleProperty.Corner) { copy(isOn, color, opacity, it, border, borderColor, picture, pictureFocus, pictureZoom, isPictured) }
        }
        valueSetting(stringResource(R.string.plateOwnBorder), look.border, 0f..8f, { "${it.roundToInt()}" }) {
            change(StyleProperty.Border) { copy(isOn, color, opacity, corner, it, borderColor, picture, pictureFocus, pictureZoom, isPictured) }
        }
        ColorSetting(stringResource(R.string.plateOwnBorderColor), look.borderColor, false) {
            change(StyleProperty.BorderColor) { copy(isOn, color, opacity, corner, border, it, picture, pictureFocus, pictureZoom, isPictured) }
        }
    }
    resetButton {
        StyleProperty.entries.forEach { icon.applyField(it, null) }
        onChange()
    }
}
