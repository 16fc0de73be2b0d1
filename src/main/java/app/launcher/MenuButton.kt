package app.launcher

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * One button of a card's menu row: the glyph that onPress draws, in the primary colour, then the
 * text. A tap runs onRelease.
 */
@Composable
fun MenuButton(text: String, onPress: DrawScope.(Color) -> Unit, onRelease: () -> Unit) {
    val color = MaterialTheme.colorScheme.primary
    TextButton(onClick = onRelease) {
        Canvas(Modifier.size(20.dp)) { onPress(color) }
        Spacer(Modifier.width(6.dp))
        Text(text)
    }
}

/** Opens the card of item, or closes the open card with null. */
internal fun <T> MutableState<T>.setSelectedItem(item: T) {
    value = item
}
