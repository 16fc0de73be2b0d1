/*
 * Maps each backdrop source type to its localized caption, used for the picker's option labels.
 */
package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object BackdropSourceLabel {
    @Composable
    fun labelFor(it: BackgroundType): String {
        // The when is exhaustive, so adding a BackgroundType needs a label here.
        val s = when (it) {
            BackgroundType.System -> stringResource(R.string.backdrop_real)
            BackgroundType.Color -> stringResource(R.string.backdrop_solid)
            BackgroundType.Tile -> stringResource(R.string.tile_own)
            BackgroundType.Video -> stringResource(R.string.backdrop_video)
        }
        return s
    }
}
