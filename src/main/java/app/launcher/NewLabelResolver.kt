package app.launcher

import androidx.compose.runtime.Composable

/** Substitutes the sentinel option "new" with the given label. */
class NewLabelResolver(
    private val label: String
) {
    /**
     * Only the exact string "new" is replaced; any other option is returned unchanged.
     */
    @Composable
    fun resolveLabel(it: String): String =
        if (it == "new") label else it
}
