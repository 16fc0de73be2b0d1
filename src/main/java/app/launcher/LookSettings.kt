package app.launcher

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Ref

/** A slider over [range] without a title; [onChange] gets each new value. */
@Composable
fun FloatSetting(value: Float, range: ClosedFloatingPointRange<Float>, onChange: (Float) -> Unit) {
    Slider(value = value, onValueChange = onChange, valueRange = range)
}

/**
 * [content] with a toggle beside it that links the shown plate properties between icons and
 * panels: checked while [linked]; a tap hands the new state to [onToggle].
 */
@Composable
fun linkedSetting(linked: Boolean, onToggle: (Boolean) -> Unit, content: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { content() }
        Checkbox(checked = linked, onCheckedChange = onToggle)
    }
}

/**
 * Makes [styles] the current plate styles: [source] holds them for the next change, and
 * [onChange] stores them.
 */
fun updateStyles(source: Ref.ObjectRef<PlateStyles>, onChange: (PlateStyles) -> Unit, styles: PlateStyles) {
    source.element = styles
    onChange(styles)
}

/**
 * The action that clears the shown plate properties on the [count] objects of [kind] that set
 * values of their own.
 */
@Composable
fun ConvertLinkedOwnedNotes(kind: WidgetKind, count: Int, onClick: () -> Unit) {
    val label = if (kind == WidgetKind.Icon) R.string.plate_reset_owned_icons else R.string.plate_reset_owned_panels
    TextButton(onClick = onClick) {
        Text(stringResource(label, count))
    }
}
