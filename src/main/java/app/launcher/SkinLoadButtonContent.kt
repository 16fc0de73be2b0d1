/*
 * Builds button-row text that switches between the on and off skin-load strings; reading the
 * flag's value inside the composable makes it recompose whenever the flag changes.
 */
package app.launcher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

internal fun skinLoadButtonContent(flag: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    Text(stringResource(if (flag.value) StringIds.skinLoadButtonOn else StringIds.skinLoadButtonOff))
}
