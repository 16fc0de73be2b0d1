/*
 * Runs the launcher's single activity. It loads system colors and the saved icon style, creates
 * the widget host, grant store and canvas store, then composes the first of four screens whose
 * condition holds: a crash log if a crash file exists, an invite screen until activation, setup
 * while it is pending, and otherwise the launcher for the current canvas. The installed-app list
 * lives in Compose state and is refilled off the main thread on each resume, on package broadcasts
 * received while started, and after icon style changes that touch pack, themed or derive. Widget
 * hosting and the package receiver are started in onStart and stopped in onStop. Each new intent
 * bumps a counter in launchState, which the launcher screen reads.
 */
package hu.belrevo.lucy.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.launcher.Activation
import app.launcher.AppSettingsStore
import app.launcher.AppUtils
import app.launcher.CanvasStore
import app.launcher.CanvasTransition
import app.launcher.CrashLogScreen
import app.launcher.EntitlementsHolder
import app.launcher.FlagCount
import app.launcher.GrantStore
import app.launcher.IconStyle
import app.launcher.IconThemeUtils
import app.launcher.InviteScreen
import app.launcher.LauncherConfig
import app.launcher.LauncherScreen
import app.launcher.CanvasPictureCache
import app.launcher.SetupPrefs
import app.launcher.SetupScreens
import app.launcher.SideState
import app.launcher.StyleBinding
import app.launcher.IconStyleBinding
import app.launcher.SystemPalettes
import app.launcher.Theme
import app.launcher.ThemeStyle
import app.launcher.ViewStateStore
import app.launcher.WidgetHostManager
import app.launcher.AppThemeKt
import app.launcher.AppThemeKt.loadStyle
import app.launcher.AppThemeKt.saveStyle
import app.launcher.AppThemeKt.isDark
import app.launcher.NotificationsKt.rebindListener
import app.launcher.LaunchableApp as AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : ComponentActivity() {
    /**
     * Assigned in onCreate. loadInstalledApps and onActivityResult read it, so neither may run
     * before onCreate.
     */
    private lateinit var widgets: WidgetHostManager
    private val installedApps = mutableStateOf<List<AppInfo>>(emptyList())
    private lateinit var entitlements: GrantStore
    /**
     * The count goes up by one on each onNewIntent. The flag records whether the window had focus
     * and the intent was not a brought-to-front delivery. It starts at 0 and false.
     */
    private val launchState = mutableStateOf(FlagCount(0, false))
    /**
     * Placeholder only: onCreate replaces it with the stored style before setContent, so the first
     * composition never sees it.
     */
    private val iconStyleState = mutableStateOf(IconStyle(null, false, false, false, 0f, null, null, null, null, 511, null))

    // Reload installed apps whenever a package is installed, removed, or updated
    private val packageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Runs on the main thread. It is only reachable between onStart and onStop, because
            // that is when the receiver is registered.
            loadInstalledApps()
        }
    }

    private fun loadInstalledApps() {
        // Runs synchronously, before the asynchronous query is launched.
        widgets.refreshSelectedIds()
        lifecycleScope.launch {
            // The current list and style are read on the main thread before switching to IO, so
            // the query works from one snapshot of both.
            val currentApps = installedApps.value
            val style = iconStyleState.value
            val apps = withContext(Dispatchers.IO) { AppUtils.queryApps(this@MainActivity, style, currentApps) }
            // After withContext the coroutine is back on lifecycleScope's main dispatcher, so the
            // state write happens on the main thread. If reloads overlap, the one that finishes
            // last sets the list.
            installedApps.value = apps
        }
    }

    @Deprecated("Forwarding widget-config results: see WidgetHostManager.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The widget manager sees the result first. Only results it does not handle go on to
        // super.
        if (!widgets.onActivityResult(requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // System colors are reread on every configuration change, in addition to onCreate and
        // onResume.
        SystemPalettes.INSTANCE.loadSystemColors(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemPalettes.INSTANCE.loadSystemColors(this)
        // The style is loaded and pushed to Theme before setContent, so the first frame already
        // uses it.
        iconStyleState.value = IconThemeUtils.loadStyle(this)
        Theme.INSTANCE.setStyle(iconStyleState.value)
        widgets = WidgetHostManager(this)
        entitlements = GrantStore(this, LauncherConfig.INSTANCE.getModelsList(this) as List<app.launcher.AppInfoSource>)
        enableEdgeToEdge()
        val canvasStore = CanvasStore(this)
        // Passes the ids of every stored canvas to the widget manager at startup.
        widgets.pruneWidgets(canvasStore.canvases.map { it.id })
        val shared = SideState()
        // The crash file is read once, at creation. The text is null when no file exists, which
        // skips the crash branch.
        val crash = CrashLogScreen.getCrashFile(this).takeIf { it.exists() }
        val crashScreen = mutableStateOf(crash?.readText())
        // These gates are read once here. Afterwards they change only through callbacks from the
        // screens below.
        val activationDone = mutableStateOf(!Activation.needsActivation(this))
        val runSetup = mutableStateOf(SetupPrefs.INSTANCE.isSetupPending(this))
        val themeStyle = mutableStateOf(loadStyle(this))
        setContent {
            // Reading themeStyle here means any change to the style recomposes the whole tree.
            val appliedTheme = themeStyle.value
            // Each change updates the state and also persists the style.
            val applyThemeStyle = { next: Any? ->
                themeStyle.value = next as ThemeStyle
                saveStyle(this, next)
            }
            val themedContent: @Composable () -> Unit = {
                val dark = isDark(themeStyle.value, currentComposer as U.Composer, 0)
                SideEffect { Theme.INSTANCE.setDark(dark) }

                val crashText = crashScreen.value
                if (crashText != null) {
                    // The crash screen comes before activation and setup. Dismissing it deletes
                    // the file first, then clears the state so the next branch shows.
                    CrashLogScreen.CrashScreen(
                        crashText,
                        { CrashLogScreen.copyToClipboard(this@MainActivity, crashText) },
                        {
                            CrashLogScreen.getCrashFile(this@MainActivity).delete()
                            crashScreen.value = null
                        },
                        currentComposer as U.Composer,
                        0,
                    )
                } else if (!activationDone.value) {
                    InviteScreen(onActivated = { activationDone.value = true })
                } else if (runSetup.value) {
                    SetupScreens.setupScreen(
                        canvasStore.currentId,
                        {
                            // Setup is marked done in storage before the state flips, so a
                            // recreated activity does not show setup again.
                            SetupPrefs.INSTANCE.markSetupDone(this@MainActivity)
                            runSetup.value = false
                        },
                        currentComposer as U.m_2,
                        0,
                    )
                } else {
                    val scope = rememberCoroutineScope()
                    val activity = this@MainActivity
                    // picCache and transition are remembered inside this branch. They are rebuilt
                    // if the branch leaves composition and comes back, for example after the crash
                    // screen.
                    val picCache = remember { CanvasPictureCache(activity, scope) }
                    val transition = remember { CanvasTransition(scope) }
                    DisposableEffect(picCache) {
                        val observer = LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_RESUME) {
                                // The picture cache is cleared on every resume.
                                scope.launch { picCache.clear() }
                            }
                        }
                        activity.lifecycle.addObserver(observer)
                        // The observer is removed when this branch leaves composition or picCache
                        // changes. This keeps a stale cache from staying attached to the
                        // lifecycle.
                        onDispose { activity.lifecycle.removeObserver(observer) }
                    }
                    // The outer layer takes the transition's pointer input; the inner layer
                    // carries the transition's own modifier.
                    Box(modifier = transition.pointerInput(Modifier.fillMaxSize())) {
                        Box(modifier = transition.applyModifier(Modifier.fillMaxSize())) {
                            val canvasId = canvasStore.currentId
                            // Fresh composition per canvas.
                            key(canvasId) {
                                val iconStyle = activity.iconStyleState.value
                                CompositionLocalProvider(
                                    IconThemeUtils.getDefaultStyleHolder() provides IconStyleBinding(
                                        iconStyle,
                                        { next: Any? ->
                                            handleIconStyleChange(activity, next as IconStyle)
                                        },
                                    ),
                                    EntitlementsHolder.getLocalEntitlements() provides entitlements,
                                ) {
                                    val appsToShow = activity.installedApps.value
                                    val viewStore =
                                        remember { ViewStateStore(activity, canvasId) }
                                    val settingsStore =
                                        remember { AppSettingsStore(activity, canvasId) }
                                    LauncherScreen(
                                        installedApps = appsToShow,
                                        canvasId = canvasId,
                                        viewState = viewStore,
                                        appSettings = settingsStore,
                                        canvasStore = canvasStore,
                                        pictureCache = picCache,
                                        transition = transition,
                                        hostState = shared,
                                        widgets = activity.widgets,
                                        launchState = activity.launchState.value,
                                    )
                                }
                            }
                        }
                        // Overlay drawn on the outer layer, above the paged content.
                        transition.drawOverlay()
                    }
                }
            }
            // AppTheme wraps all four branches. Its binding both applies and persists theme
            // changes.
            AppThemeKt.AppTheme(
                StyleBinding(appliedTheme, applyThemeStyle),
                themedContent as b3.Function2<*, *, *>,
                currentComposer as U.Composer,
                0,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        widgets.startHosting()
        // Rebinding happens on every start.
        rebindListener(this)
        // Track package changes for the duration the launcher is visible.
        val filter = android.content.IntentFilter().apply {
            addAction(android.content.Intent.ACTION_PACKAGE_ADDED)
            addAction(android.content.Intent.ACTION_PACKAGE_REMOVED)
            addAction(android.content.Intent.ACTION_PACKAGE_CHANGED)
            addDataScheme("package")
        }
        // The receiver is not exported. Package changes that happen while stopped are not
        // delivered, but the loadInstalledApps call in onResume, which runs after onStart, picks
        // them up.
        registerReceiver(packageReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        widgets.stopHosting()
        // This pairs with the registration in onStart. Unregistering a receiver that is not
        // registered throws IllegalArgumentException, so the two calls must stay balanced.
        unregisterReceiver(packageReceiver)
    }

    override fun onResume() {
        super.onResume()
        SystemPalettes.INSTANCE.loadSystemColors(this)
        loadInstalledApps()
        // The grant sync runs in lifecycleScope on every resume, alongside the app reload.
        lifecycleScope.launch { entitlements.syncGrants() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The infix `and` binds tighter than `!=`, so this tests the masked bits. A flags value
        // containing FLAG_ACTIVITY_BROUGHT_TO_FRONT gives true.
        val broughtToFront = intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0
        // Example: with a count of 3, a focused window and no brought-to-front flag, the new value
        // is FlagCount(4, true). A new object is assigned each time, so the state always reports a
        // change.
        launchState.value = FlagCount(
            launchState.value.count + 1,
            hasWindowFocus() && !broughtToFront
        )
    }

    /**
     * Only pack, themed and derive trigger a reload. Other fields update the style, the Theme and
     * storage without requerying apps.
     */
    private fun handleIconStyleChange(context: MainActivity, next: IconStyle) {
        val shouldReloadApps = next.pack != context.iconStyleState.value.pack ||
            next.themed != context.iconStyleState.value.themed ||
            next.derive != context.iconStyleState.value.derive
        // The comparison above must run before this assignment, or it would compare the new style
        // with itself.
        context.iconStyleState.value = next
        Theme.INSTANCE.setStyle(next)
        IconThemeUtils.saveStyle(context, next)
        if (shouldReloadApps) context.loadInstalledApps()
    }
}
