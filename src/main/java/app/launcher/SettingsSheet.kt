package app.launcher

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/*
 * The settings sheet of the launcher screen (LauncherSettingsContent) under the names it calls:
 * a side (Object, Canvas, Phone) is a SideTabLayout, a page of a side an IndexedContent.
 */

/** The kind of a settings side: the NavItem it stands under. */
typealias SettingsTabKind = NavItem

/** A page of a settings side: its label resource and its body. */
fun SettingsEntry(label: Int, content: @Composable () -> Unit): IndexedContent =
    IndexedContent(label, content as b3.p_2<*, *, *>)

/** A settings side, as the sheet's callers name its type. */
typealias SettingsTab = SideTabLayout

/** The phone side's transform setting: the sheet's callers only hold it and hand it on. */
class TransformStyle

/** A settings side: its kind, its pages and its header. */
fun SettingsTab(kind: NavItem, pages: List<IndexedContent>, header: @Composable () -> Unit): SideTabLayout =
    SideTabLayout(kind, pages, header as b3.p_2<*, *, *>)

/** Label resources of the pages the sheet adds itself. */
object SettingsEntryKey {
    val Desktop: Int get() = R.string.settingsDesktop
    val EdgeScroll: Int get() = R.string.settingsEdgeScroll
    val Badges: Int get() = ResourceIds3.badgesTitle
    val Backdrop: Int get() = R.string.settingsBackdrop
    val Blobs: Int get() = R.string.settingsBlobs
    val Plates: Int get() = R.string.settingsPlates
    val Grid: Int get() = R.string.settingsGrid
    val Bounds: Int get() = R.string.settingsBounds
}

/** The pages of the phone side and of the canvas side. */
object SettingsLists {
    /**
     * [desktopItems] first, then edge scroll with panel dragging, badges and the icon packs. The
     * transform setting is passed in by the caller but has no page here (nothing stores it).
     */
    fun <T> phoneSettings(
        desktopItems: List<IndexedContent>,
        edgeScrollState: EdgeScrollStyle,
        onEdgeScrollChange: (EdgeScrollStyle) -> Unit,
        panelDragging: Boolean,
        onPanelDraggingChange: (Boolean) -> Unit,
        badgeState: BadgeStyle,
        onBadgeStateChange: (BadgeStyle) -> Unit,
        transformState: T,
        onTransformChange: (T) -> Unit,
    ): List<IndexedContent> = desktopItems + listOf(
        SettingsEntry(SettingsEntryKey.EdgeScroll) {
            SettingsPage {
                PhoneSettingsTabContent(edgeScrollState, onEdgeScrollChange).renderPhoneSettingsTab(it)
                toggleSetting(stringResource(R.string.settingsPanelDragging), panelDragging, onChange = onPanelDraggingChange)
            }
        },
        SettingsEntry(SettingsEntryKey.Badges) {
            NotificationsKt.badgeSettings(badgeState, { style: Any? -> onBadgeStateChange(style as BadgeStyle) }, currentComposer as U.Composer, 0)
        },
        SettingsEntry(R.string.iconPacks) {
            SettingsPage { iconPackSettings() }
        },
    )

    /**
     * The backdrop, the metaball blobs, the plates, the grid (two parts) and the bounds of canvas
     * [canvasId]. The plates page resets objects of the canvas [viewState] (an ItemLayoutController)
     * and then lays it out again through [onSnap].
     */
    fun canvasSettings(
        canvasId: Long,
        backdrop: BackdropStyle,
        onBackdropChange: (BackdropStyle) -> Unit,
        ai: MetaballStyle,
        onAiChange: (MetaballStyle) -> Unit,
        plate: PlateStyles,
        onPlateChange: (PlateStyles) -> Unit,
        viewState: Any?,
        onSnap: () -> Unit,
        grid: GridStyle,
        onGridChange: (GridStyle) -> Unit,
        bounds: CanvasBounds,
        onBoundsChange: (CanvasBounds) -> Unit,
    ): List<IndexedContent> = listOf(
        SettingsEntry(SettingsEntryKey.Backdrop) {
            SettingsPage {
                backdropSettings(backdrop, onBackdropChange)
                backdropOwnMedia(canvasId, backdrop, onBackdropChange)
            }
        },
        SettingsEntry(SettingsEntryKey.Blobs) {
            SettingsPage { metaballSettings(ai, onAiChange) }
        },
        SettingsEntry(SettingsEntryKey.Plates) {
            SettingsPage { plateSettings(plate, (viewState as? ItemLayoutController)?.items.orEmpty(), onPlateChange, onSnap) }
        },
        SettingsEntry(SettingsEntryKey.Grid) {
            SettingsPage {
                CanvasSettingsTabOne(grid, onGridChange).renderCanvasSettingsOne(it)
                CanvasSettingsTabTwo(grid, onGridChange).renderCanvasSettingsTwo(it)
            }
        },
        SettingsEntry(SettingsEntryKey.Bounds) {
            SettingsPage { CanvasSettingsTabThree(bounds, onBoundsChange).renderCanvasSettingsThree(it) }
        },
    )
}

/** A page body: a scrolling column whose scope the page bodies take. */
@Composable
private fun SettingsPage(body: @Composable (u.o_2) -> Unit) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        body(this as u.o_2)
    }
}

/**
 * The object side for [icon]: its own settings pages under its title, then its plate, its blob
 * (the canvas's blobs [ai] where it sets none) and its label with its mobility; [onChange] runs on
 * a change.
 */
fun iconSettingsTab(icon: CanvasObject, env: CanvasEnv, ai: MetaballStyle, onChange: () -> Unit): SideTabLayout =
    SettingsTab(
        NavItem.Object,
        icon.getInnerNodes(env, object : b3.a_2<Unit> { override fun invoke() = onChange() }).filterIsInstance<IndexedContent>() +
            SettingsEntry(R.string.plateOwnTab) { SettingsPage { objectPlateSettings(icon, onChange) } } +
            SettingsEntry(SettingsEntryKey.Blobs) {
                SettingsPage {
                    BlobSettingsSearchContent(icon, ai, onChange)
                    BlobSettingsSliderContent(icon, ai, onChange)
                }
            } +
            SettingsEntry(R.string.mobility) {
                SettingsPage {
                    GeneralSettingsValueText(icon, env)
                    GeneralSettingsPercentSlider(icon, onChange)
                }
            },
    ) { LauncherTitle(icon, env).render() }

/**
 * The phone side's header: its title, the full reset of the app (asked once more before it runs:
 * it wipes every setting and canvas and restarts) and the About line.
 */
@Composable
fun PhoneTabContent() {
    val activity = LocalContext.current as Activity
    val asking = remember { mutableStateOf(false) }
    Text(stringResource(ResourceIds3.phoneTitle))
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { asking.value = !asking.value }) { Text(stringResource(R.string.resetApp)) }
        if (asking.value) {
            TextButton(onClick = { ResetHelper.INSTANCE.resetApp(activity) }) { Text(stringResource(StringIds.confirmButtonLabel)) }
        }
    }
    (LauncherComposables.INSTANCE.aboutLineBody as @Composable () -> Unit)()
}

/** The glyph of the sheet's close button: a filled circle (the button's test tag is its name). */
private object PanelClose : (DrawScope, Color) -> Unit {
    override fun invoke(scope: DrawScope, color: Color) {
        scope.drawCircle(color, radius = scope.size.minDimension / 2f)
    }
}

/** The settings sheet: a row of the sides in [items], the pages of the chosen side and its body. */
object SettingsScreen {
    @Composable
    fun Content(items: List<SideTabLayout>, sideState: SideState, action: () -> Unit, modifier: Modifier) {
        val side = items.firstOrNull { it.side == sideState.selectedSide } ?: items.firstOrNull() ?: return
        val pages = side.tabs.filterIsInstance<IndexedContent>()
        val pageIndex = sideState.getSize(side.side).coerceIn(0, (pages.size - 1).coerceAtLeast(0))
        Column(modifier) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                for (item in items) {
                    TextButton(onClick = { sideState.setSelectedSide(item.side) }) {
                        Text(stringResource(item.side.labelRes))
                    }
                }
                RoundButton(onClick = action, diameter = 32f, tokens = PanelClose)
            }
            (side.content as (@Composable () -> Unit)?)?.invoke()
            Row(Modifier.fillMaxWidth()) {
                pages.forEachIndexed { position, page ->
                    TextButton(onClick = { sideState.setSize(side.side, position) }) {
                        Text(stringResource(page.index))
                    }
                }
            }
            pages.getOrNull(pageIndex)?.let { page -> (page.content as @Composable () -> Unit)() }
        }
    }
}
