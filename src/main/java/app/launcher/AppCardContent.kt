@file:JvmName("AppCardKt")
@file:JvmMultifileClass

package app.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Process
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * The card of an app link: open the app, its system settings page, uninstall it (a user app), and
 * its shortcuts as the system's launcher service lists them. Each row closes the card through
 * [done] after it acts.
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
    val packageName = app.getComponent().packageName
    if (remember(app) { AppUtils.isUserApp(context, packageName) }) {
        CardRow(
            stringResource(R.string.uninstall),
            onClick = {
                AppUtils.uninstallApp(context, packageName)
                done()
            },
            leading = { Canvas(Modifier.fillMaxSize()) { drawCircle(glyph) } },
        )
    }
    for (shortcut in remember(app) { appShortcuts(context, app) }) {
        CardRow(
            shortcut.label,
            onClick = {
                shortcut.launch(context)
                done()
            },
            leading = {
                val icon = shortcut.icon
                if (icon != null) {
                    Image(remember(icon) { DrawablePainter(icon, false) }, null, Modifier.fillMaxSize())
                } else {
                    Canvas(Modifier.fillMaxSize()) { drawCircle(glyph) }
                }
            },
        )
    }
}

/**
 * The app's shortcuts (dynamic, manifest and pinned), as LauncherApps gives them to the phone's
 * launcher; none when the service refuses (this app is not the default launcher).
 */
fun appShortcuts(context: Context, app: LaunchableApp): List<DeepShortcut> {
    val launcher = context.getSystemService(LauncherApps::class.java) ?: return emptyList()
    val query = LauncherApps.ShortcutQuery()
        .setPackage(app.getComponent().packageName)
        .setQueryFlags(
            LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST or
                LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
        )
    val found = runCatching { launcher.getShortcuts(query, Process.myUserHandle()).orEmpty() }.getOrDefault(emptyList())
    return found.map { info ->
        val icon = runCatching { launcher.getShortcutIconDrawable(info, context.resources.displayMetrics.densityDpi) }.getOrNull()
        DeepShortcut((info.shortLabel ?: info.id).toString(), icon, info)
    }
}
