@file:JvmName("AppCardKt")
@file:JvmMultifileClass

package app.launcher

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * The card of an app link: open the app, or its system settings page. Each row closes the card
 * through [done] after it acts.
 */
@Composable
fun AppCardContent(app: LaunchableApp, done: () -> Unit) {
    val context = LocalContext.current
    val glyph = MaterialTheme.colorScheme.primary
    CardRow(
        stringResource(ResourceIds3.openLabel),
        onClick = {
            AppUtils.launchApp(context, app)
            done()
        },
        leading = { Canvas(Modifier.fillMaxSize()) { drawCircle(glyph) } },
    )
    CardRow(
        stringResource(StringIds.appSettings),
        onClick = {
            AppUtils.openAppSettings(context, app.getComponent().packageName)
            done()
        },
        leading = { Canvas(Modifier.fillMaxSize()) { drawCircle(glyph) } },
    )
}
