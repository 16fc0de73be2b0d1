package app.launcher

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lays out a bottom dialog's content in a column with the standard dialog padding.
 */
class BottomDialogContent(
    private val content: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Content runs inside this Column, so it gets ColumnScope and stacks vertically within the
        // 20/16/20/8 dp padding.
        Column(
            Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 8.dp),
        ) {
            content()
        }
    }
}
