package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The "PRO" mark that rows and pickers put next to a gated choice; drawn by [ProGate.ProMark]. */
@Composable
fun ProBadge(modifier: Modifier = Modifier) {
    // ProMark declares the library types under their stub names (mapped back to Modifier and Composer).
    ProGate.ProMark(modifier as androidx.compose.ui.d_2, currentComposer as U.m_2, 0, 0)
}
