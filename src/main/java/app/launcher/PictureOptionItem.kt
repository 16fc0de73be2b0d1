package app.launcher

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * A single option of the picture library.
 * Shows "+" (or "…" while a picture is pending) for the "new" sentinel; otherwise renders the
 * cached bitmap of the option.
 */
class PictureOptionItem(
    private val cache: PictureCache,
    private val hasPending: MutableState<Boolean>
) {
    @Composable
    fun composeOption(option: String) {
        if (option == "new") {
            Text(
                if (hasPending.value) "\u2026" else "+",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleLarge
            )
        } else {
            // An option with no cached bitmap draws nothing, leaving its slot empty.
            val bitmap = cache.getPicture(option)
            if (bitmap != null) {
                // Crop fills the whole slot and trims the edges of pictures whose aspect ratio
                // differs.
                Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
    }
}
