package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Picks the fill label for the given state. */
class PlateFillLabel {
    /**
     * true maps to the "on" string and false to the "off" string.
     */
    @Composable
    fun resolveFillLabel(filled: Boolean): String =
        stringResource(if (filled) R.string.plate_fill_on else R.string.plate_fill_off)
}
