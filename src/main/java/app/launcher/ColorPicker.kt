/*
 * Shows a colour setting as a row that opens a bottom-anchored dialog for editing a ColorSource
 * through a saturation/value pad, a hue bar, a hex field, Monet palette tones, an alpha bar and
 * preset or recent swatches. ColorSetting only holds the open flag. ColorDialog remembers the
 * starting colour so dismissal can revert it, and on OK it records a changed colour as recent.
 * ColorPicker sends every edit straight to onChange, so the caller must pass the new colour back
 * in; it re-derives its HSV state only when the colour it receives differs from the last one it
 * emitted. The drawing helpers and the drag modifier are shared by the pad, the bars and the
 * swatches.
 */
package app.launcher

import android.graphics.Color
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import kotlin.math.roundToInt

/**
 * Diameter of every round swatch, including the ones in the preset row.
 */
private val swatchSize = 28.dp
/**
 * Used as the height of each Monet tone cell.
 */
private val swatchInset = 22.dp
/**
 * Height of the hue and alpha bars; Bar rounds their corners with half of it, which gives
 * pill-shaped ends.
 */
private val barHeight = 28.dp
/**
 * Used as the height of the saturation/value pad in OwnColor.
 */
private val pickerWidth = 120.dp

/** Cell size of the checkerboard drawn behind translucent colours. */
private val gridCell = 6.dp

/**
 * drawCheckerboard fills the whole area with the light colour and then paints every other cell
 * with the dark one.
 */
private val checkerLight = ComposeColor(0xFFBDBDBD)
private val checkerDark = ComposeColor(0xFF7A7A7A)

/** Preset colours offered as quick swatches in the colour dialog. */
val LocalColorPresets = staticCompositionLocalOf<ColorPresets?> { null }

/**
 * Tapping the row or changing openRequest to a non-zero value opens the dialog. The effect is
 * keyed on openRequest, so passing the same value again after closing does not reopen it; going
 * from 0 to 1 opens it, and 0 never does.
 */
@Composable
fun ColorSetting(
    label: String,
    color: ColorSource,
    alphaEnabled: Boolean = true,
    openRequest: Int = 0,
    onChange: (ColorSource) -> Unit,
) {
    var dialogOpen by remember { mutableStateOf(false) }
    LaunchedEffect(openRequest) {
        if (openRequest != 0) dialogOpen = true
    }
    Row(
        Modifier.fillMaxWidth().clickable { dialogOpen = true }.padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingLabel(label, Modifier.weight(1f))
        Text(
            shadeName(color, alphaEnabled),
            Modifier.padding(end = 8.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontFamily = if (color is MonetShade) FontFamily.Default else FontFamily.Monospace,
            ),
        )
        // color.color holds a packed Compose colour value (FixedShade is built from
        // ComposeColor.value), so it is rebuilt with toULong rather than read as ARGB.
        Swatch(ComposeColor(color.color.toULong()))
    }
    if (dialogOpen) {
        ColorDialog(label, color, alphaEnabled, onChange, onClose = { dialogOpen = false })
    }
}

/**
 * Edits are applied live through onChange while the dialog is open. Cancel or a dismissal then
 * decides whether they are undone, and OK keeps them.
 */
@Composable
fun ColorDialog(
    label: String,
    color: ColorSource,
    alphaEnabled: Boolean = true,
    onChange: (ColorSource) -> Unit,
    onClose: () -> Unit,
) {
    val presets = LocalColorPresets.current
    val context = LocalContext.current
    // The last ten colours kept with OK, most recent first; the settings hold them for every dialog.
    val history = remember { ColorHistory(AppSettingsStore(context, 1L)) }
    // Captured on first composition only; later recompositions with the edited colour leave it as
    // the colour the dialog opened with.
    val original = remember { color }
    val resetHook = LocalResetHook.current
    // Also fixed when the dialog opens: if a reset hook is present but inactive, dismissal calls
    // its onReset instead of restoring original.
    val accepted = remember { resetHook == null || resetHook.active }
    // Dismissing either runs the reset hook or reverts to the colour the dialog opened with
    val onDismiss = {
        if (!accepted) {
            resetHook?.onReset?.invoke()
        } else if (color != original) {
            onChange(original)
        }
        onClose()
    }
    // usePlatformDefaultWidth = false lets the Surface span the screen width. The dialog window is
    // then pinned to the bottom with a light dim so the setting being edited stays visible.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        (LocalView.current.parent as? DialogWindowProvider)?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0.15f)
        }
        Surface(
            Modifier.fillMaxWidth().padding(8.dp),
            shape = MaterialTheme.shapes.large,
            tonalElevation = 6.dp,
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(label, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    Text(shadeName(color, alphaEnabled), Modifier.padding(end = 8.dp))
                    Swatch(ComposeColor(color.color.toULong()))
                }
                // Presets are listed before the recent colours in one swatch row; the recent list
                // is treated as ColorSource elements without a check.
                @Suppress("UNCHECKED_CAST")
                ColorPicker(color, alphaEnabled, presets?.colors.orEmpty() + (history.recentColors as List<ColorSource>), onChange)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                    // OK keeps whatever was already emitted live during editing, and a changed
                    // colour joins the recent ones.
                    TextButton(onClick = {
                        if (color != original) history.addRecentColor(color)
                        onClose()
                    }) { Text(stringResource(android.R.string.ok)) }
                }
            }
        }
    }
}

/**
 * Hue, saturation, value and alpha are local state because a round trip through ARGB loses them.
 * For example, at saturation 0, colorToHSV reports hue 0 whatever hue was chosen. synced marks
 * which incoming colour those fields already reflect.
 */
@Composable
private fun ColorPicker(
    color: ColorSource,
    alphaEnabled: Boolean,
    presets: List<ColorSource>,
    onChange: (ColorSource) -> Unit,
) {
    val current = ComposeColor(color.color.toULong())
    var hue by remember { mutableFloatStateOf(0f) }
    var saturation by remember { mutableFloatStateOf(0f) }
    var value by remember { mutableFloatStateOf(0f) }
    var alpha by remember { mutableFloatStateOf(1f) }
    // The source the HSV fields were last derived from or emitted as
    var synced by remember { mutableStateOf<ColorSource?>(null) }
    // Re-derives only when the incoming colour is not the one last emitted. While dragging
    // saturation to 0 at hue 200, the caller passes back the emitted source; if it compares equal,
    // the hue stays 200 instead of snapping to 0.
    if (color != synced) {
        val hsv = FloatArray(3)
        Color.colorToHSV(current.toArgb(), hsv)
        hue = hsv[0]
        saturation = hsv[1]
        value = hsv[2]
        alpha = current.alpha
        synced = color
    }

    fun emit(src: ColorSource) {
        synced = src
        onChange(src)
    }

    fun emitHsv() {
        // With alpha disabled the emitted colour is always opaque, whatever the alpha field holds.
        emit(FixedShade(ComposeColor.hsv(hue, saturation, value, if (alphaEnabled) alpha else 1f).value.toLong(), null))
    }

    // With no system palettes the tab row is hidden and showMonet starts false, so only the custom
    // editor appears.
    val monetEmpty = SystemPalettes.INSTANCE.palettes.isEmpty()
    // Only the first composition sets the initial tab; afterwards only the tabs change it.
    var showMonet by remember { mutableStateOf(!monetEmpty && color is MonetShade) }

    Column(Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (!monetEmpty) {
            TabRow(selectedTabIndex = if (showMonet) 1 else 0, containerColor = ComposeColor.Transparent) {
                Tab(
                    selected = !showMonet,
                    onClick = { showMonet = false },
                    text = { Text(stringResource(R.string.color_tab_custom)) },
                )
                Tab(
                    selected = showMonet,
                    onClick = { showMonet = true },
                    text = { Text(stringResource(R.string.color_tab_monet)) },
                )
            }
        }
        if (showMonet) {
            MonetTones(color) { palette, tone ->
                synced = null
                onChange(MonetShade(palette, tone, if (alphaEnabled) alpha else 1f))
            }
        } else {
            OwnColor(
                hue,
                saturation,
                value,
                current,
                alphaEnabled,
                onHsv = { h, s, v ->
                    hue = h
                    saturation = s
                    value = v
                    emitHsv()
                },
                onHex = { parsed ->
                    synced = null
                    onChange(FixedShade(parsed.value.toLong(), null))
                },
            )
        }
        // The bar fades the current colour, made opaque, from transparent to full over a
        // checkerboard. A Monet colour keeps its palette and tone and only changes alpha; any
        // other colour is rebuilt from HSV as a fixed shade.
        if (alphaEnabled) {
            Bar(
                draw = {
                    drawCheckerboard()
                    val opaque = ComposeColor(color.color.toULong()).copy(alpha = 1f)
                    drawRect(Brush.horizontalGradient(listOf(opaque.copy(alpha = 0f), opaque)))
                },
                position = alpha,
                onPosition = { a ->
                    alpha = a
                    if (color is MonetShade) emit(color.withAlpha(a)) else emitHsv()
                },
            )
        }
        if (presets.isNotEmpty()) {
            Row(
                Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A preset is sent straight to onChange rather than through emit, so synced goes
                // stale and the HSV fields are re-derived from it. With alpha disabled its alpha
                // is forced to 1.
                for (preset in presets) {
                    Swatch(
                        ComposeColor(preset.color.toULong()),
                        Modifier.clickable { onChange(if (alphaEnabled) preset else preset.withAlpha(1f)) }
                            .semantics { contentDescription = formatHex(ComposeColor(preset.color.toULong()), alphaEnabled) },
                    )
                }
            }
        }
    }
}

/**
 * Monet colours show their display name, with a percentage added only when alpha is editable and
 * below 1; for example, alpha 0.4 gives "name · 40%".
 */
@Composable
private fun shadeName(color: ColorSource, alphaEnabled: Boolean): String = when (color) {
    is FixedShade -> formatHex(ComposeColor(color.rawColor.toULong()), alphaEnabled)
    is MonetShade -> if (alphaEnabled && color.alpha < 1f) {
        "${color.displayName()} · ${(color.alpha * 100).roundToInt()}%"
    } else {
        color.displayName()
    }
    // ColorSource is an open Java interface here; any other source shows its colour as hex.
    else -> formatHex(ComposeColor(color.color.toULong()), alphaEnabled)
}

/**
 * position is the thumb's fraction of the bar width. A drag reports the horizontal fraction only,
 * and the vertical one is ignored.
 */
@Composable
private fun Bar(draw: DrawScope.() -> Unit, position: Float, onPosition: (Float) -> Unit) {
    Box(
        Modifier.fillMaxWidth().height(barHeight).clip(RoundedCornerShape(barHeight / 2))
            .drawBehind {
                draw()
                drawThumb(Offset(position * size.width, size.height / 2f))
            }
            .dragInside { x, _ -> onPosition(x) }
    )
}

/**
 * The typed text is local state, so partial or invalid input stays in the field without touching
 * the colour. Only text that parses is sent through onColor.
 */
@Composable
private fun HexField(color: ComposeColor, alphaEnabled: Boolean, onColor: (ComposeColor) -> Unit) {
    var text by remember { mutableStateOf(formatHex(color, alphaEnabled)) }
    // Re-sync the text when the colour changes elsewhere, unless it already parses to that colour
    LaunchedEffect(color) {
        // Typing "#ff0000" emits red, and red then comes back as color. Because the text already
        // parses to it, the text is left as typed instead of being rewritten to "#FF0000"
        // mid-edit.
        val parsed = parseHexColor(text, alphaEnabled)
        if (parsed == null || parsed != color) text = formatHex(color, alphaEnabled)
    }
    OutlinedTextField(
        value = text,
        onValueChange = { typed ->
            text = typed
            val parsed = parseHexColor(typed, alphaEnabled)
            if (parsed != null) onColor(parsed)
        },
        modifier = Modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.bodyLarge.copy(fontFamily = FontFamily.Monospace),
        label = { Text(if (alphaEnabled) "Hex (#RRGGBBAA)" else "Hex (#RRGGBB)") },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
        singleLine = true,
    )
}

/**
 * Accepts six or eight hex digits, with an optional '#' and surrounding spaces. Six digits give an
 * opaque colour: "336699" becomes 0xFF336699. Eight are read as RRGGBBAA and rotated to ARGB:
 * 0x11223344 becomes 0x44112233. Empty text passes the digit check but fails the length check, so
 * it returns null.
 */
private fun parseHexColor(text: String, alphaEnabled: Boolean): ComposeColor? {
    val hex = text.trim().removePrefix("#")
    if (!hex.all { it.lowercaseChar() in "0123456789abcdef" }) return null
    return when (hex.length) {
        6 -> ComposeColor(hex.toLong(16) or 0xFF000000)
        8 -> if (alphaEnabled) {
            val value = hex.toLong(16)
            // #RRGGBBAA -> ARGB
            ComposeColor((value ushr 8) or ((value and 0xFF) shl 24))
        } else null
        else -> null
    }
}

/**
 * Draws one row per ColorRole, with one cell per entry in toneLevels. The cell at index i takes
 * that palette's i-th colour, and the cell matching the selected Monet palette and tone gets a
 * primary-coloured border.
 */
@Composable
private fun MonetTones(selected: ColorSource, onPick: (ColorRole, Int) -> Unit) {
    val palettes = SystemPalettes.INSTANCE.palettes
    if (palettes.isEmpty()) return
    val outline = MaterialTheme.colorScheme.primary
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val isMonet = selected is MonetShade
        val title = if (isMonet) {
            stringResource(R.string.monet_tones_for, (selected as MonetShade).displayName())
        } else {
            stringResource(R.string.monet_tones)
        }
        Text(title, style = MaterialTheme.typography.bodyMedium)
        for (palette in ColorRole.entries) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                toneLevels.forEachIndexed { index, tone ->
                    val isSelected = isMonet && (selected as MonetShade).palette == palette && selected.tone == tone
                    // A role that is missing from palettes, or a list shorter than toneLevels,
                    // falls back to gray for that cell.
                    val swatchColor = (palettes[palette] as List<ComposeColor>?)?.getOrNull(index) ?: ComposeColor.Gray
                    Box(
                        Modifier.weight(1f).height(swatchInset).clip(RoundedCornerShape(4.dp))
                            .background(swatchColor)
                            .then(
                                if (isSelected) Modifier.border(2.dp, outline, RoundedCornerShape(4.dp)) else Modifier
                            )
                            .clickable { onPick(palette, tone) }
                    )
                }
            }
        }
    }
}

/**
 * The pad stacks a white-to-pure-hue gradient under a transparent-to-black gradient. Horizontal
 * position is therefore saturation and vertical position is inverted value: touching the top-right
 * corner gives s = 1, v = 1.
 */
@Composable
private fun OwnColor(
    hue: Float,
    saturation: Float,
    value: Float,
    color: ComposeColor,
    alphaEnabled: Boolean,
    onHsv: (Float, Float, Float) -> Unit,
    onHex: (ComposeColor) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Saturation runs left to right, value top to bottom
        Box(
            Modifier.fillMaxWidth().height(pickerWidth).clip(RoundedCornerShape(8.dp))
                .drawBehind {
                    drawRect(Brush.horizontalGradient(listOf(ComposeColor.White, ComposeColor.hsv(hue, 1f, 1f))))
                    drawRect(Brush.verticalGradient(listOf(ComposeColor.Transparent, ComposeColor.Black)))
                    drawThumb(Offset(saturation * size.width, (1f - value) * size.height))
                }
                .dragInside { x, y -> onHsv(hue, x, 1f - y) }
        )
        // Seven stops at 0, 60 … 300 and 360 % 360 = 0, so the bar runs red to red. A drag
        // fraction p maps to hue p·360, capped at 359.9, so the right end reports 359.9 rather
        // than 360.
        Bar(
            draw = {
                drawRect(Brush.horizontalGradient(List(7) { ComposeColor.hsv(it * 60f % 360f, 1f, 1f) }))
            },
            position = hue / 360f,
            onPosition = { p -> onHsv((p * 360f).coerceAtMost(359.9f), saturation, value) },
        )
        HexField(color, alphaEnabled, onHex)
    }
}

/** Formats a colour as `#RRGGBB`, with a trailing alpha byte when we can edit it. */
private fun formatHex(color: ComposeColor, alphaEnabled: Boolean): String {
    val c = color.toArgb()
    val rgb = "%06X".format(c and 0xFFFFFF)
    return if (alphaEnabled) "#$rgb%02X".format(c ushr 24) else "#$rgb"
}

/** Calls [onDrag] with the pointer position as fractions (0..1) of the element's size. */
@Composable
private fun Modifier.dragInside(onDrag: (Float, Float) -> Unit): Modifier {
    val latest by rememberUpdatedState(onDrag)
    return pointerInput(Unit) {
        fun report(position: Offset) {
            latest(
                (position.x / size.width).coerceIn(0f, 1f),
                (position.y / size.height).coerceIn(0f, 1f),
            )
        }
        awaitEachGesture {
            val down = awaitFirstDown()
            report(down.position)
            drag(down.id) { change ->
                report(change.position)
                change.consume()
            }
        }
    }
}

/**
 * Dark cells start at column 0 on even rows and column 1 on odd rows, stepping by two, which
 * alternates the pattern row by row.
 */
private fun DrawScope.drawCheckerboard() {
    val cell = gridCell.toPx()
    drawRect(checkerLight)
    var row = 0
    while (row * cell < size.height) {
        var col = row % 2
        while (col * cell < size.width) {
            drawRect(checkerDark, topLeft = Offset(col * cell, row * cell), size = Size(cell, cell))
            col += 2
        }
        row++
    }
}

/**
 * A wider translucent black ring under a white ring keeps the thumb visible on both light and dark
 * backgrounds.
 */
private fun DrawScope.drawThumb(center: Offset) {
    drawCircle(
        ComposeColor.Black.copy(alpha = 0.5f),
        radius = 9.dp.toPx(),
        center = center,
        style = Stroke(3.dp.toPx()),
    )
    drawCircle(
        ComposeColor.White,
        radius = 9.dp.toPx(),
        center = center,
        style = Stroke(2.dp.toPx()),
    )
}

/**
 * The checkerboard under the colour makes translucent colours visibly translucent inside the
 * circular swatch.
 */
@Composable
private fun Swatch(color: ComposeColor, modifier: Modifier = Modifier) {
    Box(
        modifier.size(swatchSize).clip(CircleShape)
            .drawBehind {
                drawCheckerboard()
                drawRect(color)
            }
            .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
    )
}
