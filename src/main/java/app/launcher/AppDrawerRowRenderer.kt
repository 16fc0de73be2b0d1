/*
 * Draws one drawer row by matching the ShortcutItem subtype in invoke and handing that row's data
 * and click lambdas to a row composable. The class is itself a composable function type, so
 * callers run it like a function with a row and a spacing. Row lambdas go through private helpers
 * that write the MutableState holders given at construction, using the small setters at the end of
 * the file. On app and target rows, a pick first writes null to that row's card state and only
 * then calls onPick.
 */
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
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import java.io.File

/**
 * Draws one row of the app drawer, picking the composable by the row's type.
 * Callbacks handed to the row composables are remembered with the values
 * they capture as keys.
 */
internal class AppDrawerRowRenderer(
    private val showLabels: Boolean,
    private val selectedKeys: Set<String>,
    private val groups: Map<String, CanvasGroup>,
    private val onPick: (WidgetItem, Offset) -> Unit,
    private val onClick: (Offset) -> Unit,
    private val onAction: () -> Unit,
    private val onItemClick: (String) -> Unit,
    private val pictureCache: CanvasPictureCache,
    private val canvasId: Long,
    private val gate: FeatureGate,
    private val store: CanvasStore,
    private val isGridMode: Boolean,
    private val context: Context,
    private val controller: FocusManager,
    private val onLaunch: () -> Unit,
    private val selectedState: MutableState<Set<String>>,
    private val hoverState: MutableState<String>,
    private val onSearch: () -> Unit,
    private val searchState: MutableState<Pair<LaunchableApp, Rect>?>,
    private val letterState: MutableState<LaunchableApp?>,
    private val iconState: MutableState<File?>,
    private val packageState: MutableState<Pair<LinkTarget2, Rect>?>,
    private val flagState: MutableState<Boolean>,
    private val widgetViews: MutableMap<String, android.view.View>,
    private val drawerShown: MutableState<Boolean>,
) : @Composable (ShortcutItem, Dp) -> Unit {
    /**
     * Does nothing; it is the block that showPortals hands to the Portals gate.
     */
    private fun noop() {
    }

    /**
     * Passes the caller's value to runIfAllowed for PinnedCanvases with runAction as the block, so
     * a canvas is created only when the gate runs that block.
     */
    private fun setFlagAndRun(gate: FeatureGate, value: Boolean, store: CanvasStore) = gate.runIfAllowed(ProFeature.PinnedCanvases, value) { runAction(store) }

    /**
     * Creates a canvas in the given store; in this code it is reached only through setFlagAndRun.
     */
    private fun runAction(store: CanvasStore) { store.createCanvas() }

    /**
     * The enabled flag comes from isGridMode and onAction from onLaunch at the only call site,
     * together with the row's tapped bounds.
     */
    private fun launchRowItem(
        row: ShortcutItem, enabled: Boolean, onClick: (String) -> Unit, context: Context,
        onAction: () -> Unit, iconState: MutableState<File?>, hoverState: MutableState<String>,
        packageState: MutableState<Pair<LinkTarget2, Rect>?>, controller: FocusManager, flagState: MutableState<Boolean>, at: Rect,
    ) {
        // The cast assumes a TargetShortcut. Only that branch calls this.
        updateItemLayout(enabled, onClick, context, onAction, iconState, hoverState, packageState, controller, flagState, (row as ShortcutItem.TargetShortcut).target, at)
    }

    /**
     * Opens the app card by storing the row's app with its bounds; the cast fails with
     * ClassCastException for any row that is not an AppShortcut.
     */
    private fun updateRowIcon(row: ShortcutItem, state: MutableState<Pair<LaunchableApp, Rect>?>, at: Rect) =
        bindAppState(state, (row as ShortcutItem.AppShortcut).app to at)

    /**
     * Clears the app card state before forwarding, so the state is already null when onPick runs.
     */
    private fun clearAndPick(onPick: (WidgetItem, Offset) -> Unit, state: MutableState<Pair<LaunchableApp, Rect>?>, pick: WidgetItem, offset: Offset) {
        bindAppState(state, null)
        onPick(pick, offset)
    }

    // Dims apps of the selected set while a query is typed.
    private fun applyRowAlpha(selected: Set<String>, row: ShortcutItem, state: MutableState<String>, scope: GraphicsLayerScope) {
        // The cast holds because only the AppShortcut branch builds this block. Text that is empty or
        // only whitespace never dims a row, even when the app's key is in the selected set.
        val isSelected = readText(state).isNotBlank() && selected.contains((row as ShortcutItem.AppShortcut).app.key)
        // For example, text "ma" with the app's key in the set gives 0.5, while blank text gives
        // 1.0.
        scope.alpha = if (isSelected) 0.5f else 1.0f
    }

    /**
     * Builds a new set from the current one and assigns it, so the state holder gets a new value
     * instead of a changed one; with {a, b} and an active heading b the result is {a}.
     */
    private fun toggleSortOrder(row: ShortcutItem, state: MutableState<Set<String>>) {
        // An active (expanded) heading removes its package from the set, and an inactive one adds it.
        // Because it is a set, adding a category that is already there changes nothing.
        setHiddenItems(state, (row as ShortcutItem.PackageOwnerShortcut).let { if (!it.isInactive) getHiddenItems(state) - it.packageName else getHiddenItems(state) + it.packageName })
    }

    /**
     * Stores the target with its row bounds in packageState, the same holder that clearIconAndPick
     * resets to null.
     */
    private fun setRowIcon(row: ShortcutItem, state: MutableState<Pair<LinkTarget2, Rect>?>, at: Rect) =
        applySemantics(state, (row as ShortcutItem.TargetShortcut).target to at)

    /**
     * Records the tapped app in letterState, and like the other helpers it needs an AppShortcut
     * row.
     */
    private fun setRowTitle(row: ShortcutItem, state: MutableState<LaunchableApp?>) = updateState(state, (row as ShortcutItem.AppShortcut).app)

    /**
     * Works like clearAndPick but for target rows: the target card state is set to null first,
     * then the pick is forwarded.
     */
    private fun clearIconAndPick(onPick: (WidgetItem, Offset) -> Unit, state: MutableState<Pair<LinkTarget2, Rect>?>, pick: WidgetItem, offset: Offset) {
        applySemantics(state, null)
        onPick(pick, offset)
    }

    /**
     * The block does nothing, so any effect of this call comes from runIfAllowed itself.
     */
    private fun showPortals(gate: FeatureGate) = gate.runIfAllowed(ProFeature.Portals) { noop() }

    @Composable
    override fun invoke(row: ShortcutItem, spacing: Dp) {
        when (row) {
            is ShortcutItem.LetterShortcut -> CharLabel(row.mnemonic, Modifier.withPadding(spacing))
            is ShortcutItem.PackageOwnerShortcut -> {
                // Keyed on row alone, because selectedState is fixed for the life of this
                // renderer.
                val toggle = remember(row) { { toggleSortOrder(row, selectedState) } }
                SectionHeader(row.provider, row.priority, !row.isInactive, showLabels, toggle, Modifier.withPadding(spacing))
            }
            is ShortcutItem.AppShortcut -> {
                val rowModifier = Modifier
                val selection = selectedKeys
                // Rebuilt when the selected set or the row changes; hoverState is read inside the
                // block when the layer draws, so typed text needs no new lambda.
                val offsetBlock = remember(selection, row) {
                    { scope: GraphicsLayerScope -> applyRowAlpha(selection, row, hoverState, scope) }
                }
                // Alpha is set in the graphics layer, so dimming a row does not need the row's
                // content to recompose.
                val rowInteractions = rowModifier.graphicsLayer(offsetBlock)
                Box(rowInteractions) {
                    val selectRow = remember(row) { { at: Rect -> updateRowIcon(row, searchState, at) } }
                    val updateItem = remember(row) { { setRowTitle(row, letterState) } }
                    val beginDrag = onPick
                    // Keyed on onPick, held as beginDrag, so the lambda changes only when the pick
                    // callback does.
                    val showDrawer = remember(beginDrag) { { pick: WidgetItem, touched: Offset -> clearAndPick(beginDrag, searchState, pick, touched) } }
                    DrawerTabButton(row.app, onSearch, selectRow, updateItem, showDrawer, onClick, onAction)
                }
            }
            is ShortcutItem.TitledShortcut -> {
                val headingTag = row.key
                val tagTitles = row.title
                val boundsState = onPick
                val tagState = onClick
                val groupState = onAction
                // The item-click callback is passed only in grid mode; otherwise the menu gets
                // null.
                val tagGroup = if (isGridMode) onItemClick else null
                MenuCompositeContent(headingTag, tagTitles, groups, boundsState, tagState, groupState, tagGroup)
            }
            is ShortcutItem.SlotShortcut -> FlowLayout(row.slot, Modifier.withPadding(spacing))
            is ShortcutItem.CanvasPortalShortcut -> {
                val canvas = row.canvas
                val sortMarker = pictureCache
                val sourceId = canvasId
                // The picture is looked up with the portal canvas's id together with this
                // renderer's canvasId.
                val picture = sortMarker.rememberPicture(row.canvas.id, sourceId)
                val tabizable = gate.isAllowed(ProFeature.Portals)
                // The trailing Unit makes the lambda return Unit whatever runIfAllowed returns.
                val callback = remember(gate) { { showPortals(gate); Unit } }
                drawListItem(canvas, picture, tabizable, callback, onPick, onClick, onAction)
            }
            is ShortcutItem.ClockShortcut -> QuickActionsRow(onPick, onClick, onAction, if (isGridMode) onItemClick else null)
            is ShortcutItem.ProviderShortcut -> ItemGroupRow(row.provider, onPick, onClick, onAction, widgetViews, drawerShown)
            is ShortcutItem.NewCanvasShortcut -> {
                // True only when the store holds zero canvases; the same value goes to isAllowed
                // and to the toggle's gate call.
                val noCanvases = store.canvases.size < 1
                val checked = gate.isAllowed(ProFeature.PinnedCanvases, noCanvases)
                // Keyed on noCanvases, so after the first canvas exists a new lambda passes false
                // to the gate.
                val toggle = remember(gate, noCanvases, store) { { setFlagAndRun(gate, noCanvases, store); Unit } }
                renderToggle(checked, toggle)
            }
            is ShortcutItem.TargetShortcut -> {
                // Keyed on each captured value that can change between compositions, so a tap
                // never launches with an old mode, callback or row.
                val labeledAction = remember(isGridMode, onItemClick, context, controller, onLaunch, row) {
                    { at: Rect -> launchRowItem(row, isGridMode, onItemClick, context, onLaunch, iconState, hoverState, packageState, controller, flagState, at) }
                }
                // Opens the target card with the row's bounds; the trailing Unit drops the
                // setter's result.
                val selectAction = remember(row) { { at: Rect -> setRowIcon(row, packageState, at); Unit } }
                // Rebuilt only when onPick changes, since packageState is fixed for this renderer.
                val pickAction = remember(onPick) { { pick: WidgetItem, touched: Offset -> clearIconAndPick(onPick, packageState, pick, touched) } }
                renderSearchBar(row.target, row.index, labeledAction, selectAction, pickAction, onClick, onAction)
            }
            is ShortcutItem.FolderShortcut -> {
                val source = row.folder
                // Writes the chosen file, or null, into iconState; with no keys the lambda is
                // built once for this call site.
                val marker = remember { { value: File? -> iconState.value = value } }
                drawFileEntry(source, marker)
            }
        }
    }
}

// The drawer's states, read and written by the row callbacks above.

/** The app whose card is open, with the bounds of its row; null closes the card. */
private fun bindAppState(state: MutableState<Pair<LaunchableApp, Rect>?>, value: Pair<LaunchableApp, Rect>?) {
    // Any write, including null, replaces the whole pair in one assignment.
    state.value = value
}

/** The text typed into the drawer's search field. */
private fun readText(state: MutableState<String>): String = state.value

/** The packages whose widget rows are expanded. */
private fun getHiddenItems(state: MutableState<Set<String>>): Set<String> = state.value

/**
 * Replaces the whole set; toggleSortOrder is the only caller and always passes a new set.
 */
private fun setHiddenItems(state: MutableState<Set<String>>, items: Set<String>) {
    state.value = items
}

/** The target whose card is open, with the bounds of its row; null closes the card. */
private fun applySemantics(state: MutableState<Pair<LinkTarget2, Rect>?>, value: Pair<LinkTarget2, Rect>?) {
    // Null closes the card, as clearIconAndPick does before a pick.
    state.value = value
}

/**
 * Generic setter; in this code it writes only the letter state, from setRowTitle.
 */
private fun <T> updateState(state: MutableState<T>, value: T) {
    state.value = value
}
