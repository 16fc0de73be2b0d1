/*
 * Draws one single-line choice label in a vertically centred row, and adds a ProBadge after it
 * when the callback accepts the item's value.
 */
package app.launcher

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ChoiceSettingItem(
    private val text: String,
    private val callback: (Any?) -> Boolean,
    private val value: Any?
) {
    @Composable
    fun renderChoiceItem() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, maxLines = 1)
            // The callback runs on every recomposition with this item's value, and a true result
            // adds the badge with 4 dp start padding.
            if (callback(value)) {
                ProBadge(modifier = Modifier.padding(start = 4.dp))
            }
        }
    }
}
