package app.launcher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

// The composable side of LinkObject: what it shows on the canvas, its opened card, and its scale
// rows. Sizes are in dp before the object's scale, which the canvas applies.

/** An icon shows its look's closed view of the links; a panel shows them as tiles. */
@Composable
fun LinkObjectContent(item: LinkObject, env: CanvasEnv, modifier: Modifier) {
    val targets = LinkObject.getItemsOf(item, env) as List<LinkTarget2>
    if (LinkObject.isPanelOf(item)) {
        LinkPanel(item, targets, modifier, env)
    } else {
        val side = item.iconSide
        // A group set to open takes its own tap (the canvas passes its presses on): its card opens
        // under it.
        var bounds by remember { mutableStateOf(Rect.Zero) }
        val opens = item.isOpenable(env)
        val tap = if (opens) Modifier.onGloballyPositioned { bounds = it.boundsInRoot() }.clickable { openCard(env, bounds, item, null) } else Modifier
        Box(modifier.then(tap).size(side.dp)) {
            // The looks are Compose code called with the composer; 0 lets them compare their
            // arguments themselves.
            item.view.draw(targets, side, Modifier.fillMaxSize() as androidx.compose.ui.d_2, currentComposer as U.m_2, 0)
            // The links' notifications, counted together, badge the icon as BadgeStyle places it.
            NotificationsKt.badgeAt(this as u.BoxScope, targets.sumOf { it.badgeCount }, side, false, side, side, currentComposer as U.Composer, 0)
        }
    }
}

/**
 * The tiles of a panel within its size. Open shows the tiles that fit, the last of them giving the
 * number left out; Scroll and Pages move the layout along the axis by the scroll position, Pages
 * wrapping around while looping and showing a dot per page.
 */
@Composable
private fun LinkPanel(item: LinkObject, targets: List<LinkTarget2>, modifier: Modifier, env: CanvasEnv) {
    // A long press on a tile opens the panel's own card, as a group's long press opens its card.
    val onLong = { bounds: Rect -> openCard(env, bounds, item, null) }
    val count = item.links.size
    val layout = item.getLayout(count)
    val columns = layout.c()
    val width = item.getPanelWidth(layout)
    val height = item.getPanelHeight(layout)
    val cellWidth = item.cellWidth
    val cellHeight = item.cellHeight
    val grid = LinkObject.getGridOf(item)
    val extent = item.getScrollExtent(count)
    val bound = item.getLoopBound(count)
    val across = LinkObject.isAcrossOf(item)
    grid.RunOn(extent, bound)
    // The tiles' cells, filled row by row: GridLayout places a cell's far corner, a tile past its start.
    val cells = GridLayout(columns, layout.d(), 0f, cellWidth, cellHeight, 0, 0, false, 0, 0L, 1, null)
    fun cellStart(index: Int) = cells.positionOf(index).let { Offset(c1.j_2.f(it) - cellWidth, c1.j_2.g(it) - cellHeight) }
    Box(modifier.size(width.dp, height.dp).clipToBounds()) {
        when (item.overflow) {
            ViewMode.Open -> {
                val shownColumns = minOf(columns, (width / cellWidth).toInt()).coerceAtLeast(1)
                val shownRows = (height / cellHeight).toInt().coerceAtLeast(1)
                val visible = targets.withIndex().filter { (index, _) -> index % columns < shownColumns && index / columns < shownRows }
                // When links are left out, the last cell that fits counts them instead.
                val hidden = targets.size - visible.size
                visible.forEachIndexed { position, (index, target) ->
                    val cell = cellStart(index).let { Modifier.offset(it.x.dp, it.y.dp) }
                    if (hidden > 0 && position == visible.lastIndex) {
                        MoreTile(hidden + 1, cellWidth, cellHeight, cell)
                    } else {
                        LinkTile(target, item.labels, cellWidth, cellHeight, cell, null, onLong)
                    }
                }
            }
            else -> {
                val paged = item.overflow == ViewMode.Pages
                val main = if (across) width else height
                val position = grid.getSnapOffset(extent, bound)
                targets.forEachIndexed { index, target ->
                    val (x, y) = cellStart(index)
                    var along = (if (across) x else y) - position
                    if (paged && bound != null && bound > 0f) {
                        // Folded into one cycle, with the page before the first coming in from the
                        // start.
                        along = along.mod(bound)
                        if (along > bound - main) along -= bound
                    }
                    val cellLength = if (across) cellWidth else cellHeight
                    if (along > -cellLength && along < main) {
                        val cell = if (across) Modifier.offset(along.dp, y.dp) else Modifier.offset(x.dp, along.dp)
                        LinkTile(target, item.labels, cellWidth, cellHeight, cell, null, onLong)
                    }
                }
                if (paged) {
                    with(grid) {
                        Dots(item.getPageCount(layout), main, extent, item.axis, bound)
                    }
                }
            }
        }
    }
}

/**
 * One link: its icon with its badge, and its title under it when labels are on. A long press
 * hands the tile's bounds to [onLong].
 */
@Composable
private fun LinkTile(target: LinkTarget2, labels: Boolean, width: Float, height: Float, modifier: Modifier, onOpened: (() -> Unit)?, onLong: ((Rect) -> Unit)?) {
    val context = LocalContext.current
    var bounds by remember { mutableStateOf(Rect.Zero) }
    val iconSide = LinkObjectUi.getIconPadding()
    val tilePx = with(LocalDensity.current) { iconSide.dp.toPx() }
    Column(
        modifier
            .size(width.dp, height.dp)
            .onGloballyPositioned { bounds = it.boundsInRoot() }
            .combinedClickable(onLongClick = onLong?.let { { it(bounds) } }) {
                target.launch(context)
                onOpened?.invoke()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        SatelliteIcon(target, tilePx).renderSatelliteIcon(Modifier.size(iconSide.dp), currentComposer as U.Composer, 0)
        if (labels) {
            Text(
                text = target.title ?: "",
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** The cell that stands for the links a full panel leaves out. */
@Composable
private fun MoreTile(count: Int, width: Float, height: Float, modifier: Modifier) {
    Box(modifier.size(width.dp, height.dp), contentAlignment = Alignment.Center) {
        Text(text = "+$count", style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * The opened group in its card: the links as a panel of the object's layout, or as one line that
 * scrolls. Launching a link closes the card.
 */
@Composable
fun LinkCardContent(item: LinkObject, env: CanvasEnv, done: () -> Unit) {
    val targets = LinkObject.getItemsOf(item, env) as List<LinkTarget2>
    val cellWidth = item.cellWidth
    val cellHeight = item.cellHeight
    if (item.opening == LayoutKind.Line) {
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            for (target in targets) {
                // In a group's card a long press opens the member's own card in its place.
                LinkTile(target, item.labels, cellWidth, cellHeight, Modifier, done) { openCard(env, it, null, target) }
            }
        }
    } else {
        val columns = item.getLayout(targets.size).c()
        Column {
            for (row in targets.chunked(columns)) {
                Row {
                    for (target in row) {
                        LinkTile(target, item.labels, cellWidth, cellHeight, Modifier, done) { openCard(env, it, null, target) }
                    }
                }
            }
        }
    }
}

/** Opens the card of [item] or of [target] under [bounds], through the canvas. */
private fun openCard(env: CanvasEnv, bounds: Rect, item: LinkObject?, target: LinkTarget2?) {
    (env.card as (Any?, Any?, Any?) -> Any?).invoke(bounds, item, target)
}

/** The scale of an icon, in steps of 5 %. */
@Composable
fun LinkIconScaleRows(item: LinkObject, onMutate: () -> Unit) {
    valueSetting(
        stringResource(R.string.scaleTitle),
        LinkObject.getDensityScaleOf(item),
        dampedSpring,
        { "${(it * 100).roundToInt()}%" },
        0,
    ) {
        item.opacityState.setPanelScale((it * 20).roundToInt() / 20f)
        onMutate()
    }
}

/**
 * Feeds a drag on a scrolling or paging panel to its scroll state; a null finger ends the drag.
 * The finger is the canvas's boxed Offset.
 */
fun scrollLinkPanel(item: LinkObject, finger: Any?, env: CanvasEnv) {
    val count = item.links.size
    val layout = item.getLayout(count)
    val pageLength = if (LinkObject.isPagesPanelOf(item)) item.getMainSize(layout) else null
    LinkObject.getGridOf(item).onDrag(
        finger as Offset?,
        item.getScrollExtent(count),
        env.context.resources.displayMetrics.density,
        item.axis,
        pageLength,
        item.getLoopBound(count),
    )
}
