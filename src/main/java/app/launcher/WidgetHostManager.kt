/*
 * Hosts app widgets for an activity and tracks which widget ids are bound to the host. selectedIds
 * is Compose state that refreshSelectedIds rebuilds after every add or delete. configureCache is
 * cleared on each refresh and memoises whether an id has a configuration activity.
 * bindAndConfigure suspends while the system bind or configure screens run: awaitBindPermission
 * parks a CompletableDeferred in pendingResult, and onActivityResult, which the activity must
 * forward, completes it.
 */
package app.launcher

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CompletableDeferred

class WidgetHostManager(private val activity: Activity) {
    private val widgetManager: AppWidgetManager = AppWidgetManager.getInstance(activity)
    private val widgetHost: AppWidgetHost = WidgetHost(activity)
    private val selectedIds: MutableState<Set<Int>> = mutableStateOf(emptySet())
    private val configureCache: MutableMap<Int, Boolean> = mutableMapOf()
    private var pendingResult: CompletableDeferred<Boolean>? = null

    private fun setSelectedIds(ids: Set<Int>) {
        selectedIds.value = ids
    }

    fun startHosting() {
        widgetHost.startListening()
    }

    fun stopHosting() {
        widgetHost.stopListening()
    }

    fun refreshSelectedIds() {
        configureCache.clear()
        setSelectedIds(
            widgetHost.appWidgetIds
                .filter { widgetManager.getAppWidgetInfo(it) != null }
                .toSet()
        )
    }

    fun needsConfigure(appWidgetId: Int): Boolean =
        configureCache.getOrPut(appWidgetId) {
            widgetManager.getAppWidgetInfo(appWidgetId)?.configure != null
        }

    fun getSelectedIds(): Set<Int> = selectedIds.value

    fun createWidgetView(context: Context, appWidgetId: Int): AppWidgetHostView {
        val info = widgetManager.getAppWidgetInfo(appWidgetId)
        return widgetHost.createView(context, appWidgetId, info)
    }

    fun deleteWidget(appWidgetId: Int) {
        widgetHost.deleteAppWidgetId(appWidgetId)
        refreshSelectedIds()
    }

    fun isProviderInstalled(provider: ComponentName): Boolean {
        return widgetManager.installedProviders.any { it.provider == provider }
    }

    suspend fun bindAndConfigure(provider: ComponentName?): Int? {
        val info = widgetManager.installedProviders.find { it.provider == provider } ?: return null
        val appWidgetId = widgetHost.allocateAppWidgetId()
        // If the bind is not already allowed, the system bind screen is shown and the call
        // suspends until onActivityResult reports whether the user accepted.
        val bound = widgetManager.bindAppWidgetIdIfAllowed(appWidgetId, provider)
            || awaitBindPermission { requestBind(appWidgetId, provider) }
        // Configuration is skipped when binding failed, when the provider declares no configure
        // activity, or when it marks configuration optional; otherwise the configure screen runs
        // and its result decides.
        val configured = !bound || info.configure == null || (info.widgetFeatures and AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL) != 0
            || awaitBindPermission { startConfigure(appWidgetId) }
        // The freshly allocated id is released on any failure so no orphaned id stays bound to the
        // host.
        if (!bound || !configured) {
            widgetHost.deleteAppWidgetId(appWidgetId)
            return null
        }
        refreshSelectedIds()
        return appWidgetId
    }

    fun requestConfigure(appWidgetId: Int) {
        runCatching {
            // Uses request code 7103, whose result onActivityResult accepts without waiting on
            // anything; a failure to launch is swallowed.
            widgetHost.startAppWidgetConfigureActivityForResult(
                activity,
                appWidgetId,
                0,
                7103,
                null
            )
        }
    }

    fun listProviders(): List<WidgetInfo> {
        val pm = activity.packageManager
        // Label and icon are looked up once per package, since a package can publish several
        // providers; on failure the package name and no icon are used.
        val labelCache = mutableMapOf<String, Pair<String, Drawable?>>()
        return widgetManager.installedProviders.map { info ->
            val (pkgName, appInfo) = info.provider.packageName to info
            labelCache.getOrPut(pkgName) {
                runCatching {
                    val ai = pm.getApplicationInfo(pkgName, 0)
                    pm.getApplicationLabel(ai).toString() to pm.getApplicationIcon(ai)
                }.getOrDefault(pkgName to null)
            }.let { (appName, appIcon) ->
                WidgetInfo(
                    info,
                    appInfo.loadLabel(pm),
                    appName,
                    appIcon,
                    { loadPreview(info) }
                )
            }
        }
    }

    fun getWidgetPreview(appWidgetId: Int, density: Float): DpSize? {
        val info = widgetManager.getAppWidgetInfo(appWidgetId) ?: return null
        // minimumSize packs two float bit patterns into one Long: the high 32 bits give the width
        // and the low 32 bits the height, both read back as dp.
        return WidgetUtils.minimumSize(info, density).let { DpSize(Float.fromBits((it shr 32).toInt()).dp, Float.fromBits(it.toInt()).dp) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
        // 7101: bind, 7102: configure, 7103: reconfigure
        if (requestCode == 7103) {
            return true
        }
        val isWidgetRequest =
            requestCode == 7101 || requestCode == 7102
        if (isWidgetRequest) {
            // Resolves the suspended awaitBindPermission call; only RESULT_OK counts as success.
            pendingResult?.complete(resultCode == Activity.RESULT_OK)
            pendingResult = null
        }
        return isWidgetRequest
    }

    /**
     * Removes widget ids that are bound to the host but no longer referenced by any saved icon
     * on the given canvases. Does nothing while [WidgetUtils.isEditing] is set (a pruning reading
     * the canvases); the flag is cleared once they are read, so each creation prunes again.
     */
    fun pruneWidgets(canvasIds: List<Long>) {
        // Skip while the editing flag is set
        if (WidgetUtils.isEditing()) return
        // Set the flag before loading anything
        WidgetUtils.setEditing(true)

        val live = runCatching {
            val ids = ArrayList<Int>()
            canvasIds.forEach { canvasId ->
                @Suppress("UNCHECKED_CAST")
                ids.addAll(WidgetUtils.collectWidgetIds(ObjectStore(activity, canvasId).icons) as List<Int>)
            }
            ids.toSet()
        }.also { WidgetUtils.setEditing(false) }.getOrNull() ?: return

        // Any host id not referenced by a loaded icon is deleted, then the selected set is
        // rebuilt.
        widgetHost.appWidgetIds
            .filterNot { it in live }
            .forEach(widgetHost::deleteAppWidgetId)
        refreshSelectedIds()
    }

    private fun loadPreview(info: AppWidgetProviderInfo): Drawable? {
        // Falls back to the provider icon when no preview image is available.
        return info.loadPreviewImage(activity, 0) ?: info.loadIcon(activity, 0)
    }

    private suspend fun awaitBindPermission(action: () -> Unit): Boolean {
        val result = CompletableDeferred<Boolean>()
        // The deferred is stored before the action launches so onActivityResult can complete it;
        // if launching throws, false is returned without waiting.
        pendingResult = result
        return if (runCatching(action).isFailure) {
            false
        } else {
            result.await()
        }
    }

    private fun requestBind(appWidgetId: Int, provider: ComponentName?) {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider)
        }
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, 7101)
    }

    @Suppress("DEPRECATION")
    private fun startConfigure(appWidgetId: Int) {
        widgetHost.startAppWidgetConfigureActivityForResult(
            activity,
            appWidgetId,
            0,
            7102,
            null
        )
    }
}
