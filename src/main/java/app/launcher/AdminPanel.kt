package app.launcher

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// The building blocks of the settings panels (object, canvas and phone settings): groups, headers,
// notes, buttons, choices, sliders and switches. Java callers reach them as AdminPanelKt with the
// Compose calling convention (composer, changed flags and a defaults mask).

/**
 * A card that holds one block of settings rows, with an optional title above them. The content's
 * result type is Any? so that the Java callers' ComposableLambda (a Function3 returning Object)
 * fits the parameter.
 */
@Composable
fun settingsGroup(title: String? = null, content: @Composable ColumnScope.() -> Any?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .background(MaterialTheme.colorScheme.surfaceContainer, RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (title != null) {
            settingsHeader(title, inGroup = true)
        }
        content()
    }
}

/** A heading: a page heading, or the smaller heading of a group when [inGroup] is set. */
@Composable
fun settingsHeader(text: String, inGroup: Boolean = false) {
    Text(
        text = text,
        style = if (inGroup) MaterialTheme.typography.titleSmall else MaterialTheme.typography.titleLarge,
        modifier = if (inGroup) Modifier else Modifier.padding(vertical = 8.dp),
    )
}

/** A line of explanation under or between settings; [emphasized] draws it in the primary colour. */
@Composable
fun settingsNote(text: String, emphasized: Boolean = false) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodySmall,
        color = if (emphasized) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** The label of a settings row, followed by the Pro mark when [pro] is set. */
@Composable
private fun settingLabel(label: String, pro: Boolean, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, style = MaterialTheme.typography.bodyLarge)
        if (pro) {
            ProBadge(modifier = Modifier.padding(start = 4.dp))
        }
    }
}

/** A text button row; [disabled] greys it out and ignores taps. */
@Composable
fun settingsButton(label: String, pro: Boolean = false, disabled: Boolean = false, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = !disabled) {
        settingLabel(label, pro)
    }
}

/**
 * A titled list of choices, one radio row each (value to label). [isPro] marks the values that
 * show the Pro mark; [onSelect] gets the value tapped.
 */
@Composable
fun <T> choiceSetting(
    title: String,
    options: List<Pair<T, String>>,
    selected: T,
    isPro: ((Any?) -> Boolean)? = null,
    onSelect: (T) -> Unit,
) {
    Column {
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
        for ((value, label) in options) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelect(value) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = value == selected, onClick = { onSelect(value) })
                ChoiceSettingItem(label, isPro ?: { false }, value).renderChoiceItem()
            }
        }
    }
}

/**
 * A titled slider over [range]; [format] gives the value text shown beside the title and
 * [steps] the number of stops between the ends (0: continuous).
 */
@Composable
fun valueSetting(
    label: String,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    format: (Float) -> String,
    steps: Int = 0,
    onChange: (Float) -> Unit,
) {
    Column {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            Text(text = format(value), style = MaterialTheme.typography.bodyMedium)
        }
        Slider(value = value, onValueChange = onChange, valueRange = range, steps = steps)
    }
}

/** A switch row with an optional [summary] line; [disabled] greys it out and ignores taps. */
@Composable
fun toggleSetting(
    label: String,
    checked: Boolean,
    summary: String? = null,
    pro: Boolean = false,
    disabled: Boolean = false,
    onChange: (Boolean) -> Unit,
) {
    Row(
        // The whole row toggles, its label as well as its switch.
        modifier = Modifier.fillMaxWidth().alpha(if (disabled) 0.5f else 1f)
            .toggleable(value = checked, enabled = !disabled, role = Role.Switch, onValueChange = onChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            settingLabel(label, pro)
            if (summary != null) {
                settingsNote(summary)
            }
        }
        Switch(checked = checked, onCheckedChange = null, enabled = !disabled)
    }
}

/** The button that puts a page's settings back to their defaults. */
@Composable
fun resetButton(onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Button(onClick = onClick) {
            Text(text = stringResource(R.string.reset))
        }
    }
}

/** The preview area of a collapsible group: a plain placeholder panel. */
@Composable
fun showPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        settingsNote(stringResource(R.string.showPreview))
    }
}

/** The hint shown where a panel has nothing to list. */
@Composable
fun emptyHint() {
    settingsNote(stringResource(R.string.emptyHint))
}
