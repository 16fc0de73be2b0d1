package app.launcher

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The two border colours of an item, held as state so that readers of [extent] and [offset]
 * always see the latest values.
 */
class ItemBorderData(extent: Color, offset: Color) {
    var extent by mutableStateOf(extent)
    var offset by mutableStateOf(offset)
}
