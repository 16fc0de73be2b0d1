@file:JvmName("AppCardKt")
@file:JvmMultifileClass

package app.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Process
import android.service.notification.StatusBarNotification
import android.text.format.DateFormat
import android.view.ViewConfiguration
import androidx.compose.animation.core.animate
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.math.roundToInt

/**
 * The card of an app link: open the app, its system settings page, uninstall it (a user app), and
 * its shortcuts as the system's launcher service lists them, then, while the notification listener
 * is connected, the app's notifications. Each row closes the card through [done] after it acts.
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
    // The listener the system bound, as NotificationBadges keeps it; its count changes with each
    // post and removal, so the list is read again.
    val badges = NotificationBadges.INSTANCE
    val watch = badges.notificationWatch
    if (badges.isListening && watch != null) {
        val items = remember(packageName, badges.count) {
            watch.getActiveNotificationsFor(packageName).map { NotificationItem.factory.fromStatusBarNotification(context, it as StatusBarNotification) }
        }
        for (item in items) {
            key(item.key) { NotificationRow(item, done) }
        }
    }
}

/**
 * One of the app's notifications: a tap opens it and closes the card (an auto-cancel one is then
 * dismissed, as the status bar does), an action button runs its action, and a dismissible one
 * swiped past 35% of the width, or flung, slides off, folds up and is dismissed through the
 * listener then bound; any other springs back.
 */
@Composable
private fun NotificationRow(item: NotificationItem, done: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val fullWidth = remember { mutableStateOf(0f) }
    val swipeOffset = remember { mutableFloatStateOf(0f) }
    val settle = remember { mutableFloatStateOf(1f) }
    // The strip the row uncovers, and the row over it.
    val colors = ItemBorderData(MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.colorScheme.surfaceContainerHigh)
    val uncovered = SwipeExtentProvider(colors)
    val row = SwipeOffsetProvider(colors)
    val dismiss = { NotificationBadges.INSTANCE.notificationWatch?.dismissNotification(item.key) }
    val open = {
        if (item.launchContent(context) && item.isAutoCancel) dismiss()
        done()
    }
    Box(
        Modifier
            .onSizeChanged { fullWidth.value = it.width.toFloat() }
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, (placeable.height * settle.floatValue).roundToInt()) { placeable.place(0, 0) }
            }
            .clipToBounds()
            .drawBehind { drawRect(uncovered()) }
    ) {
        Column(Modifier.offset { IntOffset(getDragOffsetValue(swipeOffset).roundToInt(), 0) }.drawBehind { drawRect(row()) }) {
            // The row takes the press itself: SwipeDismissCollector tells a tap from a swipe.
            Box(
                Modifier.pointerInput(item.key) {
                    val velocity = VelocityTracker()
                    awaitEachGesture {
                        val down = awaitFirstDown(pass = PointerEventPass.Initial).also { it.consume() }
                        SwipeDismissCollector(down)
                        val change = currentEvent.changes.firstOrNull { it.id == down.id } ?: return@awaitEachGesture
                        if (!change.pressed) {
                            open()
                            return@awaitEachGesture
                        }
                        velocity.resetTracking()
                        setDragOffsetValue(swipeOffset, change.position.x - down.position.x)
                        horizontalDrag(change.id) {
                            setDragOffsetValue(swipeOffset, getDragOffsetValue(swipeOffset) + it.position.x - it.previousPosition.x)
                            velocity.addPosition(it.uptimeMillis, it.position)
                            it.consume()
                        }
                        val speed = velocity.calculateVelocity().x
                        scope.launch {
                            if (item.isDismissible) {
                                val threshold = ViewConfiguration.get(context).scaledMinimumFlingVelocity.toFloat()
                                invokeWithVelocity(this, speed, fullWidth, threshold, {}, { dismiss() }, swipeOffset, settle)
                            } else {
                                animate(getDragOffsetValue(swipeOffset), 0f) { value, _ -> setDragOffsetValue(swipeOffset, value) }
                            }
                        }
                    }
                }
            ) {
                CardRow(
                    item.title,
                    onClick = open,
                    subtitle = item.text.ifEmpty { null },
                    leading = {
                        val icon = item.icon
                        if (icon != null) {
                            Image(remember(icon) { DrawablePainter(icon, false) }, null, Modifier.fillMaxSize())
                        } else {
                            val glyph = MaterialTheme.colorScheme.primary
                            Canvas(Modifier.fillMaxSize()) { drawCircle(glyph) }
                        }
                    },
                    trailing = {
                        Text(DateFormat.getTimeFormat(context).format(Date(item.postTime)), style = MaterialTheme.typography.bodySmall)
                    },
                )
            }
            if (item.actions.isNotEmpty()) {
                Row(Modifier.padding(start = 40.dp)) {
                    for ((label, intent) in item.actions) {
                        TextButton({ launchPendingIntent(context, intent) }) { Text(label) }
                    }
                }
            }
        }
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
