package app.launcher

import U.m_2
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import b3.l_2
import b3.q_2
import kotlinx.coroutines.launch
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
        platePicture(look, icon.aspectRatio) {
            icon.applyField(StyleProperty.Picture, it)
            onChange()
        }
    }
    resetButton {
        StyleProperty.entries.forEach { icon.applyField(it, null) }
        onChange()
    }
}

/**
 * One of PlateLambdas' composable lambdas as the function type it stands for. A generic cast: a
 * cast to a function type checks the arity, which a composable lambda (every arity) fails.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> plateLambda(lambda: Any): T = lambda as T

/**
 * The plate's picture row, in [body] under the Picture field: its button opens the frame dialog
 * on the plate's picture (a frame of [aspectRatio]), and Done hands [onChange] the style with the
 * chosen picture, focus and zoom, shown.
 */
@Composable
fun platePicture(
    style: PlateStyle,
    aspectRatio: Float,
    // A row that links nothing is shown alone (the content slot).
    body: @Composable (List<StyleProperty>, @Composable () -> Unit) -> Unit = plateLambda(PlateLambdas.INSTANCE.contentSlot),
    onChange: (PlateStyle) -> Unit,
) {
    val open = remember { mutableStateOf(false) }
    body(listOf(StyleProperty.Picture)) {
        TextButton(onClick = { open.value = true }, content = plateLambda(PlateLambdas.INSTANCE.buttonA))
    }
    val pictures = SettingsStore.instance.state
    if (open.value && pictures != null) {
        pictureFrameDialog(pictures, style, aspectRatio, { open.value = false }) { picture, focus, zoom ->
            open.value = false
            onChange(style.copy(style.isOn, style.color, style.opacity, style.corner, style.border, style.borderColor, picture, focus.packedValue, zoom, true))
        }
    }
}

/**
 * The frame dialog: how the picture sits in the plate (PictureFrameContent). It opens on the
 * plate's own picture, focus and zoom, or on the library when the plate has no picture; a
 * picture chosen in the library comes back centred at zoom 1.
 */
@Composable
fun pictureFrameDialog(
    pictures: PictureCache,
    style: PlateStyle,
    aspectRatio: Float,
    onDone: () -> Unit,
    onSelect: (String?, Offset, Float) -> Unit,
) {
    val selection = remember { mutableStateOf(style.picture) }
    val zoom = remember { mutableStateOf(style.pictureZoom) }
    val offset = remember { mutableStateOf(Offset(style.pictureFocus)) }
    val frameSize = remember { mutableStateOf(Size.Zero) }
    val showLibrary = remember { mutableStateOf(style.picture == null) }
    Dialog(onDismissRequest = onDone) {
        Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
            Column(Modifier.padding(16.dp)) {
                val picture = selection.value?.let { pictures.getPicture(it) }
                PictureFrameContent(aspectRatio, picture, style.corner, showLibrary, zoom, offset, frameSize, onDone, onSelect, selection)(this)
            }
        }
    }
    if (showLibrary.value) {
        pictureLibraryDialog(pictures, selection.value, { showLibrary.value = false }) {
            selection.value = it
            offset.value = getHalfOffset()
            zoom.value = 1f
            showLibrary.value = false
        }
    }
}

/**
 * The picture library: the "new" tile, which imports a picture picked through the phone's
 * document picker (PictureCache names it by its content), then the pictures imported before,
 * the latest first. A picture tapped, or one just imported, goes to [onPick]; an import that
 * fails shows why.
 */
@Composable
fun pictureLibraryDialog(pictures: PictureCache, selected: String?, onDismiss: () -> Unit, onPick: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val pending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val picked = rememberUpdatedState(onPick)
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        pending.value = true
        error.value = null
        scope.launch { LoadPictureCoroutine(pictures, uri, pending, picked, error)(this) }
    }
    val option = remember { PictureOptionItem(pictures, pending) }
    val name: @Composable (String) -> String = { if (it == "new") "" else it }
    val tile: @Composable (String) -> Unit = { option.composeOption(it) }
    val choose: (Any?) -> Unit = { item ->
        if (item != "new") picked.value(item as String) else if (!pending.value) picker.launch(arrayOf("image/*"))
    }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // choosePicture is decompiled Java: positional arguments, then the composer, changed 0
                // and defaults 0x20 (no option is Pro).
                @Suppress("UNCHECKED_CAST")
                TemplateMetrics.choosePicture(
                    listOf("new") + pictures.recentOrder,
                    selected,
                    name as q_2<Any?, Any?, Any?, Any?>,
                    1f,
                    false,
                    null,
                    4,
                    null,
                    choose as l_2<Any?, Any?>,
                    tile as q_2<Any?, Any?, Any?, Any?>,
                    currentComposer as m_2,
                    0,
                    0x20,
                )
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss, content = plateLambda(PlateLambdas.INSTANCE.buttonB))
                }
            }
        }
    }
}
