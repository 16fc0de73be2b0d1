package app.launcher

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import m0.h_2
import n0.e_2
import n0.g_2

/**
 * Draws one row of the app drawer, picking the composable by the row's type.
 * Callbacks handed to the row composables are remembered with the values
 * they capture as keys.
 */
internal class AppDrawerRowRenderer(
    private val showLabels: Boolean,
    private val selectedKeys: Set<String>,
    private val groups: Map<String, Group>,
    private val onPick: (WidgetItem, e_2) -> Unit,
    private val onClick: (Double) -> Unit,
    private val onAction: () -> Unit,
    private val onItemClick: (String) -> Unit,
    private val pictureCache: PictureCache,
    private val canvasId: Long,
    private val gate: FeatureGate,
    private val store: CanvasStore,
    private val isGridMode: Boolean,
    private val context: Context,
    private val controller: h_2,
    private val onLaunch: () -> Unit,
    private val selectedState: MutableState<Set<String>>,
    private val hoverState: MutableState<String>,
    private val onSearch: (Int) -> Unit,
    private val searchState: MutableState<Pair<AppInfo, g_2>?>,
    private val letterState: MutableState<AppInfo?>,
    private val iconState: MutableState<String?>,
    private val packageState: MutableState<Pair<ShortcutAction, g_2>?>,
    private val flagState: MutableState<Boolean>,
) : @Composable (ShortcutItem, Dp) -> Unit {
    private fun noop() {
    }

    private fun setFlagAndRun(gate: FeatureGate, value: Boolean, store: CanvasStore) = gate.runIfAllowed(ProFeature.PinnedCanvases, value) { runAction(store) }

    private fun runAction(store: CanvasStore) { store.createCanvas() }

    private fun launchRowItem(
        row: ShortcutItem, enabled: Boolean, onClick: (String) -> Unit, context: Context,
        onAction: () -> Unit, iconState: MutableState<String?>, hoverState: MutableState<String>,
        packageState: MutableState<Pair<ShortcutAction, g_2>?>, controller: h_2, flagState: MutableState<Boolean>, at: g_2,
    ) {
        // The cast assumes a LabeledEntry. Only that branch calls this.
        MenuScreen.updateItemLayout(enabled, onClick, context, onAction, iconState, hoverState, packageState, controller, flagState, (row as ShortcutItem.LabeledEntry).action, at)
    }

    private fun updateRowIcon(row: ShortcutItem, state: MutableState<Pair<AppInfo, g_2>?>, at: g_2) =
        MenuScreen.bindAppState(state, (row as ShortcutItem.AppEntry).app to at)

    private fun clearAndPick(onPick: (WidgetItem, e_2) -> Unit, state: MutableState<Pair<AppInfo, g_2>?>, pick: WidgetItem, offset: e_2) {
        // The app pairing is cleared first, and the pick is forwarded only after that.
        MenuScreen.bindAppState(state, null)
        onPick(pick, offset)
    }

    // Dims apps of the selected set while a query is typed.
    private fun applyRowAlpha(selected: Set<String>, row: ShortcutItem, state: MutableState<String>, scope: GraphicsLayerScope) {
        // The cast holds because only the AppEntry branch builds this block. Text that is empty or
        // only whitespace never dims a row, even when the app's key is in the selected set.
        val isSelected = MenuScreen.readText(state).isNotBlank() && selected.contains((row as ShortcutItem.AppEntry).app.key)
        scope.alpha = if (isSelected) 0.5f else 1.0f
    }

    private fun toggleSortOrder(row: ShortcutItem, state: MutableState<Set<String>>) {
        // An active heading removes its category from the hidden set, and an inactive one adds it.
        // Because it is a set, adding a category that is already there changes nothing.
        MenuScreen.setHiddenItems(state, (row as ShortcutItem.SortHeading).let { if (it.active) MenuScreen.getHiddenItems(state) - it.category else MenuScreen.getHiddenItems(state) + it.category })
    }

    private fun setRowIcon(row: ShortcutItem, state: MutableState<Pair<ShortcutAction, g_2>?>, at: g_2) =
        MenuScreen.applySemantics(state, (row as ShortcutItem.LabeledEntry).action to at)

    private fun setRowTitle(row: ShortcutItem, state: MutableState<AppInfo?>) = MenuScreen.updateState(state, (row as ShortcutItem.AppEntry).app)

    private fun clearIconAndPick(onPick: (WidgetItem, e_2) -> Unit, state: MutableState<Pair<ShortcutAction, g_2>?>, pick: WidgetItem, offset: e_2) {
        MenuScreen.applySemantics(state, null)
        onPick(pick, offset)
    }

    private fun showPortals(gate: FeatureGate) = gate.runIfAllowed(ProFeature.Portals) { noop() }

    @Composable
    override fun invoke(row: ShortcutItem, spacing: Dp) {
        when (row) {
            is ShortcutItem.CategoryHeader -> MenuScreen.CharLabel(row.label, Modifier.withPadding(spacing))
            is ShortcutItem.SortHeading -> {
                val toggle = remember(row) { { toggleSortOrder(row, selectedState) } }
                MenuScreen.SectionHeader(row.title, row.count, row.active, showLabels, toggle, Modifier.withPadding(spacing))
            }
            is ShortcutItem.AppEntry -> {
                val rowModifier = Modifier
                val selection = selectedKeys
                // Keyed on the selected set and the row, so the alpha block is rebuilt when the
                // selection changes. hoverState is not a key because the block reads its current
                // value each time it runs.
                val offsetBlock = remember(selection, row) {
                    { scope: GraphicsLayerScope -> applyRowAlpha(selection, row, hoverState, scope) }
                }
                val rowInteractions = rowModifier.graphicsLayer(offsetBlock)
                Box(rowInteractions) {
                    val selectRow = remember(row) { { at: g_2 -> updateRowIcon(row, searchState, at) } }
                    val updateItem = remember(row) { { setRowTitle(row, letterState) } }
                    val beginDrag = onPick
                    // Keyed only on onPick. searchState is a fixed constructor value, so a new
                    // pick callback is the only thing that needs a fresh lambda.
                    val showDrawer = remember(beginDrag) { { pick: WidgetItem, touched: e_2 -> clearAndPick(beginDrag, searchState, pick, touched) } }
                    MenuScreen.DrawerTabButton(row.app, onSearch, selectRow, updateItem, showDrawer, onClick, onAction)
                }
            }
            is ShortcutItem.SingleTag -> {
                val headingTag = row.tag
                val tagTitles = row.title
                val boundsState = onPick
                val tagState = onClick
                val groupState = onAction
                // Item clicks are offered only in grid mode. Otherwise the composite gets null.
                val tagGroup = if (isGridMode) onItemClick else null
                MenuScreen.MenuCompositeContent(headingTag, tagTitles, groups, boundsState, tagState, groupState, tagGroup)
            }
            is ShortcutItem.PooledGroup -> MenuScreen.FlowLayout(row.tags, Modifier.withPadding(spacing))
            is ShortcutItem.PortalEntry -> {
                val canvas = row.portal
                val sortMarker = pictureCache
                val sourceId = canvasId
                val picture = get(sortMarker, row.portal.id, sourceId)
                val tabizable = gate.isAllowed(ProFeature.Portals)
                // The trailing Unit makes the lambda () -> Unit, whatever runIfAllowed returns.
                val callback = remember(gate) { { showPortals(gate); Unit } }
                MenuScreen.drawListItem(canvas, picture, tabizable, callback, onPick, onClick, onAction)
            }
            ShortcutItem.QuickActions -> MenuScreen.QuickActionsRow(onPick, onClick, onAction, if (isGridMode) onItemClick else null)
            is ShortcutItem.ItemGroup -> MenuScreen.ItemGroupRow(row.items, onPick, onClick, onAction)
            ShortcutItem.CheckBox -> {
                // This is true only when the store holds no canvases. The same flag goes to both
                // the gate check and the toggle, so they agree.
                val noCanvases = store.canvases.size < 1
                val checked = gate.isAllowed(ProFeature.PinnedCanvases, noCanvases)
                // noCanvases is a key so the toggle captures the new value when the store gains
                // its first canvas or loses its last one.
                val toggle = remember(gate, noCanvases, store) { { setFlagAndRun(gate, noCanvases, store); Unit } }
                MenuScreen.renderToggle(checked, toggle)
            }
            is ShortcutItem.LabeledEntry -> {
                // Every captured value that can change is a key. The MutableState holders are left
                // out because they are constructor values and stay the same for this renderer.
                val labeledAction = remember(isGridMode, onItemClick, context, controller, onLaunch, row) {
                    { at: g_2 -> launchRowItem(row, isGridMode, onItemClick, context, onLaunch, iconState, hoverState, packageState, controller, flagState, at) }
                }
                val selectAction = remember(row) { { at: g_2 -> setRowIcon(row, packageState, at); Unit } }
                val pickAction = remember(onPick) { { pick: WidgetItem, touched: e_2 -> clearIconAndPick(onPick, packageState, pick, touched) } }
                MenuScreen.renderSearchBar(row.action, row.index, labeledAction, selectAction, pickAction, onClick, onAction)
            }
            is ShortcutItem.CategoryEntry -> {
                val source = row.tagSlots
                // Remembered with no keys, so the lambda is built once and keeps writing to the
                // same iconState.
                val marker = remember { { value: String? -> iconState.value = value } }
                MenuScreen.drawFileEntry(source, marker)
            }
        }
    }
}
