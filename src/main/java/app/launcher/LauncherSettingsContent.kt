package app.launcher

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Settings content of the launcher screen: an optional tab for the selected icon,
 * followed by the canvas tab and the phone tab.
 */
class LauncherSettingsContent(
    private val canvasId: Long,
    private val itemLayout: ItemLayoutController,
    private val selectedIcon: DesktopIcon?,
    private val sideState: SideState,
    private val action: () -> Unit,
    private val canvasStore: CanvasStore,
    private val widgetHostManager: WidgetHostManager,
    private val context: Context,
    private val canvasEnv: CanvasEnv,
    private val aiState: MutableState<MetaballStyle>,
    private val plateState: MutableState<PlateStyles>,
    private val edgeScrollState: MutableState<EdgeScrollStyle>,
    private val panelDraggingState: MutableState<Boolean>,
    private val badgeState: MutableState<BadgeStyle>,
    private val transformState: MutableState<TransformStyle>,
    private val backdropState: MutableState<BackdropStyle>,
    private val gridState: MutableState<GridStyle>,
    private val canvasBoundsState: MutableState<CanvasBounds>,
    private val refreshCountState: MutableIntState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val desktopItems = listOf(
            SettingsEntry(SettingsEntryKey.Desktop) {
                PagesContent(canvasStore, widgetHostManager, context, canvasEnv, aiState, plateState, itemLayout).renderPages()
            },
        )

        // Built once and handed both to the phone tab and to the canvas tab content, so both use
        // the same instance.
        val launcherPanelState = SettingsLists.phoneSettings(
            desktopItems = desktopItems,
            edgeScrollState = edgeScrollState.value,
            onEdgeScrollChange = { edgeScrollState.value = it },
            panelDragging = panelDraggingState.value,
            onPanelDraggingChange = { panelDraggingState.value = it },
            badgeState = badgeState.value,
            onBadgeStateChange = { badgeState.value = it },
            transformState = transformState.value,
            onTransformChange = { transformState.value = it },
        )

        val currentSelection = selectedIcon
        val currentCanvasId = canvasId

        // Each value is read from its state during composition, so a write through the matching
        // callback recomposes this content.
        val localCanvasSettings = SettingsLists.canvasSettings(
            canvasId = currentCanvasId,
            backdrop = backdropState.value,
            onBackdropChange = { backdropState.value = it },
            ai = aiState.value,
            onAiChange = { aiState.value = it },
            plate = plateState.value,
            onPlateChange = { plateState.value = it },
            viewState = itemLayout,
            onSnap = { itemLayout.refresh() },
            grid = gridState.value,
            onGridChange = { gridState.value = it },
            bounds = canvasBoundsState.value,
            onBoundsChange = { canvasBoundsState.value = it },
        )

        val contentList = ArrayList<SettingsTab>()
        // The icon tab exists only while an icon is selected and always comes first. With no
        // selection the list holds two tabs: canvas, then phone.
        currentSelection?.let {
            contentList.add(
                iconSettingsTab(
                    icon = it,
                    env = canvasEnv,
                    ai = aiState.value,
                    // A change of the object's settings is written to the canvas at once.
                    onChange = { refreshCountState.intValue += 1; itemLayout.save() },
                )
            )
        }
        contentList.add(
            SettingsTab(SettingsTabKind.Canvas, localCanvasSettings) {
                EmptyStateContent(canvasStore, currentSelection, sideState, launcherPanelState).renderEmpty()
            }
        )
        contentList.add(SettingsTab(SettingsTabKind.Phone, launcherPanelState) { PhoneTabContent() })
        // Read-only copy for the screen; contentList is not touched after this.
        val items = contentList.toList()

        // Keyed on the selected icon's id, so choosing another icon, or clearing the selection (a
        // null key), discards and rebuilds the settings screen's remembered state instead of
        // reusing it.
        key(selectedIcon?.objectId) {
            SettingsScreen.Content(
                items = items,
                sideState = sideState,
                action = action,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * The side settings panel of canvas [canvasId], shown while [sideState] is expanded: the sides of
 * [LauncherSettingsContent] over settings loaded from [appSettings]. Each change made there is
 * saved back to [appSettings] and handed to the holder the canvas reads it from; [backdropState]
 * and [ai] are the canvas's own backdrop and blob states. It is as wide as its share of the screen
 * that [appSettings] keeps for the orientation. Its close button folds the panel away.
 */
@Composable
fun SidePanel(
    canvasId: Long,
    itemLayout: ItemLayoutController,
    selectedIcon: DesktopIcon?,
    sideState: SideState,
    appSettings: AppSettingsStore,
    canvasStore: CanvasStore,
    widgets: WidgetHostManager,
    context: Context,
    env: CanvasEnv,
    backdropState: MutableState<BackdropStyle>,
    ai: MutableState<MetaballStyle>,
    modifier: Modifier,
) {
    val plates = remember { mutableStateOf(appSettings.loadPlates()) }
    val edgeScroll = remember { mutableStateOf(appSettings.loadEdgeScroll()) }
    val panelDragging = remember { mutableStateOf(appSettings.isRoomHandles) }
    val badges = remember { mutableStateOf(appSettings.loadBadges()) }
    val transform = remember { mutableStateOf(TransformStyle()) }
    val grid = remember { mutableStateOf(appSettings.loadGrid()) }
    val bounds = remember { mutableStateOf(appSettings.loadBounds()) }
    val refreshCount = remember { mutableIntStateOf(0) }
    // The canvas's plate pictures, which its plates draw: those nothing of the canvas refers to
    // any longer go first.
    val scope = rememberCoroutineScope()
    val pictures = remember {
        PictureCache.pruneCache(context, canvasId)
        PictureCache(context, canvasId, scope)
    }
    SideEffect { SettingsStore.instance.state = pictures }
    kept(backdropState, appSettings::saveBackdrop)
    kept(ai, appSettings::saveMetaballs)
    kept(plates, appSettings::savePlates) { SettingsStore.instance.settings = it }
    kept(edgeScroll, appSettings::saveEdgeScroll)
    kept(panelDragging, appSettings::setRoomHandles)
    kept(badges, appSettings::saveBadges) { ShadeOptionsState.INSTANCE.options = it }
    // A changed grid (columns, gap, snap) or canvas bounds re-settles the canvas's objects.
    kept(grid, {
        val was = appSettings.loadGrid()
        appSettings.saveGrid(it)
        if (was.columns != it.columns || was.gap != it.gap || was.snap != it.snap) itemLayout.resettle()
    }) { ShadowGeometry.instance.style = it }
    kept(bounds, { appSettings.saveBounds(it); itemLayout.resettle() }) { ShadowGeometry.instance.config = it }
    if (!sideState.isExpanded) return
    val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    Surface(modifier.fillMaxWidth(appSettings.getPanelShareScale(landscape))) {
        LauncherSettingsContent(
            canvasId, itemLayout, selectedIcon, sideState, { sideState.setExpanded(false) }, canvasStore, widgets,
            context, env, ai, plates, edgeScroll, panelDragging, badges, transform, backdropState, grid, bounds,
            refreshCount,
        )()
    }
}

/**
 * Saves each later value of [state] with [save]; [apply] gets the current value and each later
 * one, so the holder the canvas reads matches the stored setting from the first frame.
 */
@Composable
private fun <T> kept(state: MutableState<T>, save: (T) -> Unit, apply: (T) -> Unit = {}) {
    LaunchedEffect(state) {
        var first = true
        snapshotFlow { state.value }.collect {
            apply(it)
            if (!first) save(it)
            first = false
        }
    }
}
