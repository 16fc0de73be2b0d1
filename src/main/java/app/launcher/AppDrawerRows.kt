package app.launcher

import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The rows of the app drawer's list; AppDrawerRowRenderer picks one for each ShortcutItem.
// Tiles that can be put on a canvas are lifted by a long press and a drag: onPick gets the item
// and the finger's position in the root, onDrag each position of the finger, onDrop the release.

private val TileIconSize = 48.dp

/** Full-width rows (letters, headings, slots) keep the grid's spacing at their sides. */
internal fun Modifier.withPadding(spacing: Dp): Modifier = padding(horizontal = spacing)

/** The bounds of the layout in the window, kept up to date in [bounds]. */
private fun Modifier.trackBounds(bounds: (Rect) -> Unit): Modifier = onGloballyPositioned { bounds(it.boundsInWindow()) }

/**
 * A tile's gestures through [iconGestures] (see the file comment): [onTap] for a tap, [onLongPress]
 * for a long press; moves along the list are its scrolling.
 */
@Composable
private fun Modifier.liftable(
    item: WidgetItem,
    onPick: (WidgetItem, Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onDrop: () -> Unit,
    onTap: () -> Unit = {},
    onLongPress: (() -> Unit)? = null,
): Modifier = iconGestures(
    onTap = onTap,
    onLift = { _, at -> onPick(item, at) },
    onDrag = onDrag,
    onDrop = onDrop,
    onLongPress = onLongPress?.let { { _, _ -> it() } },
    parentScrollAxis = Direction.Down,
)

/** A drawer tile: an icon over a one-line label. */
@Composable
private fun DrawerTile(label: String, modifier: Modifier, trailing: @Composable () -> Unit = {}, icon: @Composable () -> Unit) {
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(TileIconSize), contentAlignment = Alignment.Center) { icon() }
        Spacer(Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                label,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
            )
            trailing()
        }
    }
}

@Composable
private fun DrawableIcon(drawable: Drawable?) {
    val image: ImageBitmap? = remember(drawable) { drawable?.let { runCatching { it.toBitmap().asImageBitmap() }.getOrNull() } }
    if (image != null) {
        Image(image, null, Modifier.size(TileIconSize))
    } else {
        GlyphIcon { drawCircle(it) }
    }
}

/** Placeholder art: one simple solid shape in the content colour. */
@Composable
private fun GlyphIcon(glyph: DrawScope.(Color) -> Unit) {
    val color = MaterialTheme.colorScheme.primary
    Canvas(Modifier.size(TileIconSize * 0.75f)) { glyph(color) }
}

/** The letter heading of a group of apps. */
@Composable
internal fun CharLabel(letter: Char, modifier: Modifier) {
    Text(
        letter.toString(),
        modifier.fillMaxWidth().padding(top = 12.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * The heading of one app's widgets: the app's label, the number of widgets when [showCount], and
 * an arrow that points down while [expanded]. A tap runs [onToggle].
 */
@Composable
internal fun SectionHeader(owner: WidgetInfo, count: Int, expanded: Boolean, showCount: Boolean, onToggle: () -> Unit, modifier: Modifier) {
    val color = MaterialTheme.colorScheme.onSurface
    Row(
        modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(owner.appLabel, Modifier.weight(1f), color = color, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (showCount) {
            Text(count.toString(), color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelMedium)
        }
        Canvas(Modifier.size(12.dp)) {
            rotate(if (expanded) 0f else -90f) {
                val arrow = Path().apply {
                    moveTo(0f, size.height * 0.25f)
                    lineTo(size.width, size.height * 0.25f)
                    lineTo(size.width / 2f, size.height * 0.75f)
                    close()
                }
                drawPath(arrow, color)
            }
        }
    }
}

/**
 * An app: a tap launches it and then runs [onLaunched]; a long press opens its card at the tile's
 * bounds ([onCard]); a double tap shows its widgets ([onWidgets]); a long press and drag lifts it.
 */
@Composable
internal fun DrawerTabButton(
    app: LaunchableApp,
    onLaunched: () -> Unit,
    onCard: (Rect) -> Unit,
    onWidgets: () -> Unit,
    onPick: (WidgetItem, Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onDrop: () -> Unit,
) {
    val context = LocalContext.current
    var bounds by remember { mutableStateOf(Rect.Zero) }
    val item = remember(app) { WidgetItem.AppItem(app) }
    val scope = rememberCoroutineScope()
    val doubleTapTimeout = LocalViewConfiguration.current.doubleTapTimeoutMillis
    // A tap launches the app once no second tap follows within the double-tap timeout.
    val firstTap = remember { arrayOfNulls<Job>(1) }
    val onTap = {
        val first = firstTap[0]?.takeIf { it.isActive }
        first?.cancel()
        firstTap[0] = if (first != null) {
            onWidgets()
            null
        } else {
            scope.launch {
                delay(doubleTapTimeout)
                AppUtils.launchApp(context, app)
                onLaunched()
            }
        }
    }
    // The app's icon tile with its notification badge.
    LinkObjectUi.AppIcon(
        app,
        Modifier
            .trackBounds { bounds = it }
            .liftable(item, onPick, onDrag, onDrop, onTap) { onCard(bounds) },
        currentComposer as U.Composer, 0, 0,
    )
}

/**
 * A titled entry of the first section. In pick mode ([onItemClick] not null) a tap picks its
 * [key]. The group filed under the key, if any, names it below the title.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun MenuCompositeContent(
    key: String,
    title: String,
    groups: Map<String, CanvasGroup>,
    onPick: (WidgetItem, Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onDrop: () -> Unit,
    onItemClick: ((String) -> Unit)?,
) {
    val groupName = groups[key]?.name
    val modifier = if (onItemClick != null) Modifier.clickable { onItemClick(key) } else Modifier
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(TileIconSize), contentAlignment = Alignment.Center) {
            GlyphIcon { drawGlyph(Glyph.Ellipsis, it, 0.6f) }
        }
        Spacer(Modifier.height(4.dp))
        Text(title, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurface, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (groupName != null) {
            Text(groupName, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.secondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A slot kind: a full-width row naming it. */
@Composable
internal fun FlowLayout(slot: ItemKind, modifier: Modifier) {
    Row(modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        GlyphIcon { drawRect(it) }
        Spacer(Modifier.width(12.dp))
        Text(stringResource(R.string.slotEntry, slot.key), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * A portal to another canvas: the canvas's picture and name. While portals are locked
 * ([allowed] false) a tap runs [onLocked] (the Pro gate) and the tile shows the Pro mark. The
 * drawer has no picked item for a portal (WidgetItem has no portal kind), so it is not lifted.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun drawListItem(
    canvas: NamedId,
    picture: PictureInfo?,
    allowed: Boolean,
    onLocked: () -> Unit,
    onPick: (WidgetItem, Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onDrop: () -> Unit,
) {
    val modifier = if (allowed) Modifier else Modifier.clickable(onClick = onLocked)
    DrawerTile(canvas.name, modifier, trailing = { if (!allowed) ProBadge(Modifier.padding(start = 4.dp)) }) {
        val image = picture?.image
        if (image != null) {
            Image(image, null, Modifier.size(TileIconSize), contentScale = ContentScale.Crop)
        } else {
            GlyphIcon { drawRect(it) }
        }
    }
}

/** The clock: lifted onto a canvas, or picked by a tap in pick mode ([onItemClick] not null). */
@Composable
internal fun QuickActionsRow(
    onPick: (WidgetItem, Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onDrop: () -> Unit,
    onItemClick: ((String) -> Unit)?,
) {
    val modifier = Modifier.liftable(WidgetItem.ClockItem.INSTANCE, onPick, onDrag, onDrop, {
        onItemClick?.invoke(ShortcutItem.ClockShortcut.instance.key)
    })
    DrawerTile(stringResource(R.string.clock), modifier) {
        GlyphIcon { drawCircle(it) }
    }
}

/**
 * A widget of an app: its preview and label, lifted onto a canvas. A provider with a preview
 * layout shows that layout inflated by [WidgetViewLoader] once, kept in [views] by its component.
 */
@Composable
internal fun ItemGroupRow(
    provider: WidgetInfo,
    onPick: (WidgetItem, Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onDrop: () -> Unit,
    views: MutableMap<String, View>,
    drawerShown: MutableState<Boolean>,
) {
    val item = remember(provider) { WidgetItem.ProviderItem(provider, provider.preview) }
    val context = LocalContext.current
    val viewKey = remember(provider) { provider.info.provider.flattenToString() }
    val live = remember(provider) { mutableStateOf(views[viewKey]) }
    if (provider.info.previewLayout != 0) {
        LaunchedEffect(provider) { WidgetViewLoader(provider, provider.info.previewLayout, ContextThemeWrapper(context, context.theme), views, viewKey, drawerShown).runWith(live) }
    }
    DrawerTile(
        provider.label,
        Modifier.liftable(item, onPick, onDrag, onDrop),
    ) {
        // A view kept from an earlier tile leaves that tile's holder first.
        live.value?.let { view -> AndroidView({ view.apply { (parent as? ViewGroup)?.removeView(this) } }, Modifier.size(TileIconSize)) } ?: DrawableIcon(provider.preview)
    }
}

/** The new-canvas entry: a tap runs [onClick]; while the Pro gate stops it ([allowed] false) it shows the Pro mark. */
@Composable
internal fun renderToggle(allowed: Boolean, onClick: () -> Unit) {
    DrawerTile(
        stringResource(R.string.new_canvas),
        Modifier.clickable(onClick = onClick),
        trailing = { if (!allowed) ProBadge(Modifier.padding(start = 4.dp)) },
    ) {
        GlyphIcon { drawGlyph(Glyph.Plus, it, 0.6f) }
    }
}

/**
 * A target (contact, file, link...): a tap opens it ([onOpen]) and a long press its card
 * ([onCard]), each with the tile's bounds; a long press and drag lifts its link. The title takes
 * at most [titleLines] lines.
 */
@Composable
internal fun renderSearchBar(
    target: LinkTarget2,
    titleLines: Int,
    onOpen: (Rect) -> Unit,
    onCard: (Rect) -> Unit,
    onPick: (WidgetItem, Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onDrop: () -> Unit,
) {
    var bounds by remember { mutableStateOf(Rect.Zero) }
    val item = remember(target) { WidgetItem.LinkItem(target.link) }
    Column(
        Modifier
            .trackBounds { bounds = it }
            .liftable(item, onPick, onDrag, onDrop, { onOpen(bounds) }) { onCard(bounds) }
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size(TileIconSize), contentAlignment = Alignment.Center) { DrawableIcon(target.icon) }
        Spacer(Modifier.height(4.dp))
        Text(
            target.title,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = titleLines.coerceAtLeast(1),
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
    }
}

/** A folder: a tap opens it in the Files section ([onOpen]). */
@Composable
internal fun drawFileEntry(folder: File, onOpen: (File?) -> Unit) {
    DrawerTile(
        folder.name.ifEmpty { stringResource(R.string.folderLabel) },
        Modifier.clickable { onOpen(folder) },
    ) {
        GlyphIcon { drawRect(it) }
    }
}
