package app.launcher

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The selection ring of a radio-like mark (placeholder art: one circle in [color]): an outline
 * when [empty], else filled. Java calls it by this name.
 */
@JvmName("paintSelectionRing")
fun DrawScope.paintSelectionRing(color: Color, empty: Boolean) {
    if (empty) {
        val width = size.minDimension * 0.1f
        drawCircle(color, radius = (size.minDimension - width) / 2f, style = Stroke(width))
    } else {
        drawCircle(color)
    }
}

/**
 * The app drawer, a panel over the lower [share] of the screen: the page tabs (Bench, Apps,
 * Widgets, Contacts, Files), the search field, and the page's entries drawn by
 * [AppDrawerRowRenderer]. Typing filters the page (an empty query lists it all); the search key
 * acts on the first result. A tap launches an app or a target (a long press opens its card); an
 * entry lifted by a long press and dropped goes to [onPlace] with the window point it was dropped
 * at. Opened to place at the window point [placeAt], a tap on the clock or a target,
 * or the search key on an app or a target, places that entry there instead. [onDismiss] closes
 * the drawer; so does a launch. The Bench adds a portal to each other canvas; the Widgets page
 * lists the providers of [widgets] under a heading per app that shows or hides them, and an app's
 * double tap jumps there (or says it has none). The drawer settings put the apps under letter
 * headings with a letter rail (byLetter), give the search field the focus (searchOnOpen) and take it
 * away when the list scrolls (autoHideSearch).
 * Given [openAt], it opens on the Files page at that folder.
 */
@Composable
fun AppDrawer(
    apps: List<LaunchableApp>,
    canvasId: Long,
    canvasStore: CanvasStore,
    pictureCache: CanvasPictureCache,
    share: Float,
    placeAt: Offset?,
    onPlace: (WidgetItem, Offset) -> Unit,
    onDismiss: () -> Unit,
    widgets: WidgetHostManager,
    openAt: File? = null,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val gate = ProGate.rememberProGate(currentComposer as U.m_2, 0)
    val page = remember { mutableStateOf(PathType.Apps) }
    val query = remember { mutableStateOf("") }
    val searchOpen = remember { mutableStateOf(false) }
    val folder = remember { mutableStateOf<File?>(null) }
    val expanded = remember { mutableStateOf(emptySet<String>()) }
    val appCard = remember { mutableStateOf<Pair<LaunchableApp, Rect>?>(null) }
    val widgetsOf = remember { mutableStateOf<LaunchableApp?>(null) }
    val targetCard = remember { mutableStateOf<Pair<LinkTarget2, Rect>?>(null) }
    val focus = remember { FocusRequester() }
    val shown = remember { mutableStateOf(true) }
    // Contacts load once per drawer: wanted 0, loaded none yet.
    val contactsLoaded = remember { mutableIntStateOf(-1) }
    val contactsWanted = remember { mutableIntStateOf(0) }
    val contacts = remember { mutableStateOf<List<ContactTarget>>(emptyList()) }
    val source = remember { ContactSource(context) }
    val files = remember { mutableStateOf<FileContentState?>(null) }
    val grids = remember { PathType.entries.associateWith { LazyGridState() } }
    // The drawer settings are global: any canvas's store reads them.
    val style = remember { AppSettingsStore(context, canvasId).loadDrawer() }
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current.density
    // The message line (no widgets for an app): hidden again a while after its last showing.
    val messageShown = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val messageCount = remember { mutableIntStateOf(0) } as U.z0_2
    LaunchedEffect(messageCount.intValue) { DelayedReset(messageCount, messageShown).runWith(this) }
    LaunchedEffect(Unit) { if (style.searchOnOpen) focus.requestFocus() }
    // The search field's focus: with autoHideSearch, scrolling the page's list takes it (and the keyboard) away.
    val fieldFocus = remember { mutableStateOf<FocusState>(object : FocusState { override val isFocused = false; override val hasFocus = false; override val isCaptured = false }) }
    if (style.autoHideSearch) LaunchedEffect(page.value) { ObserveFocusState(grids.getValue(page.value) as w.d0_2, focusManager, searchOpen, fieldFocus).runWith(this) }
    // Contacts need READ_CONTACTS: a grant loads them anew.
    val askContacts = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        contactsWanted.intValue += 1
    }
    LaunchedEffect(page.value, contactsWanted.intValue) {
        ContactsLoader(page, shown, contactsLoaded, contactsWanted, source, contacts)()
    }
    LaunchedEffect(page.value, folder.value) {
        FilesLoader(grids, page, shown, folder, context, files)()
    }
    // A query on the files page searches under the folder (debounced), through the media store.
    val filesFound = remember { mutableStateOf<List<LinkTarget2>?>(null) }
    val storageCount = remember { mutableIntStateOf(0) }
    val searchedCount = remember { mutableIntStateOf(0) }
    val folderLinks = remember { FolderLinkProvider(fn1 { dir: File -> folder.value = dir }) }
    // A file card's "show in folder": the card closes, the Files page opens on the folder, the query
    // cleared. Opened at a folder ([openAt]), the drawer starts there.
    val shownFolder = remember(openAt) { mutableStateOf(openAt?.let { FolderHolder(it) }) }
    LaunchedEffect(shownFolder.value) { ApplyFileSelection(shownFolder.value, page, folder, query, mutableStateOf(null), mutableStateOf(null)) }
    val fileTargets = remember {
        FileSourceCache(object : b3.Function1<File, Unit> {
            override fun invoke(p1: File) { targetCard.value = null; shownFolder.value = FolderHolder(p1) }
        })
    }
    LaunchedEffect(page.value, query.value, folder.value) {
        FileListRefresher(storageCount, searchedCount, filesFound, page, query, shown, folder, context, folderLinks, fileTargets)()
    }
    // The entry lifted by a long press, and where the finger is now in the window.
    val lifted = remember { mutableStateOf<Pair<WidgetItem, Offset>?>(null) }

    // The widget providers of the phone, listed off the main thread.
    val providers = produceState<Any?>(emptyList<WidgetInfo>(), widgets) { UpdateValueCoroutine(widgets) }
    // Their preview layouts, once inflated, by label.
    val widgetViews = remember { mutableMapOf<String, android.view.View>() }
    val q = query.value.trim()
    // The widget rows also serve an app's "widgets" jump from another page, unfiltered there.
    val widgetQuery = if (page.value == PathType.Widgets) q else ""
    val widgetRows = remember(providers.value, expanded.value, widgetQuery) {
        drawerWidgetRows((providers.value as List<*>).filterIsInstance<WidgetInfo>(), expanded.value, widgetQuery, density)
    }
    val widgetIndex = remember(widgetRows) { RowIndex(widgetRows) }
    LaunchedEffect(widgetsOf.value, widgetIndex) {
        ResolveWidgetSettings(widgetIndex, scope, widgetsOf, expanded, messageShown, message, messageCount, page, grids, 0).runWith()
    }
    val canvases = canvasStore.canvases
    val rows: List<ShortcutItem> = remember(page.value, q, apps, contacts.value, files.value, filesFound.value, widgetRows, canvases) {
        when (page.value) {
            // The clock, the new-canvas entry, then a portal to each other canvas.
            PathType.Bench -> (listOf(ShortcutItem.ClockShortcut.instance, ShortcutItem.NewCanvasShortcut.instance)
                .filter { q.isEmpty() || it.key.contains(q, ignoreCase = true) } +
                canvases.filter { it.id != canvasId && it.name.contains(q, ignoreCase = true) }.map { ShortcutItem.CanvasPortalShortcut(it) })
            PathType.Apps -> drawerAppRows(apps, q, style.byLetter)
            PathType.Widgets -> widgetRows
            PathType.Contacts -> contacts.value.filter { it.title.contains(q, ignoreCase = true) }
                .sortByLetter(q) { listOf(it.title) }
                .map { ShortcutItem.TargetShortcut(it, letterOf(it.title), 1, "") }
            PathType.Files -> if (q.isNotEmpty()) {
                filesFound.value.orEmpty().map { ShortcutItem.TargetShortcut(it, letterOf(it.title), 1, "") }
            } else {
                val content = files.value
                val listing = content?.content
                val folders = listing?.folders.orEmpty().filterIsInstance<File>()
                val found = (listing?.files.orEmpty() + content?.recent.orEmpty()).filterIsInstance<File>().distinct()
                folders.map { ShortcutItem.FolderShortcut(it) } +
                    found.map { ShortcutItem.TargetShortcut(fileTargets.getOrCreate(it), letterOf(it.name), 1, "") }
            }
        }
    }
    val results: List<MenuItem> = rows.mapNotNull {
        when (it) {
            is ShortcutItem.AppShortcut -> MenuItem.App(it.app.key)
            is ShortcutItem.TargetShortcut -> MenuItem.Target(it.target)
            else -> null
        }
    }
    val launchByKey: (String) -> Unit = { key ->
        apps.firstOrNull { it.key == key }?.let {
            if (placeAt != null) {
                onPlace(WidgetItem.AppItem(it), placeAt)
            } else {
                AppUtils.launchApp(context, it)
                onDismiss()
            }
        }
    }
    // A picked entry's key: the clock's, or a target's "kind:key".
    val placeByKey: (String) -> Unit = { key ->
        val entry = if (key == ShortcutItem.ClockShortcut.instance.key) WidgetItem.ClockItem.INSTANCE
        else WidgetItem.LinkItem(PageLink(key.substringBefore(':'), key.substringAfter(':')))
        if (placeAt != null) onPlace(entry, placeAt)
    }
    val renderer = AppDrawerRowRenderer(
        true, emptySet(), emptyMap(),
        // onPick, onDrag, onDrop: a lifted entry follows the finger and is placed where it is let go
        { item, at -> lifted.value = item to at },
        { moved -> lifted.value = lifted.value?.let { it.first to moved } },
        { lifted.value?.let { (item, at) -> lifted.value = null; onPlace(item, at) } },
        placeByKey, pictureCache, canvasId, gate, canvasStore, placeAt != null, context, focusManager,
        onDismiss, expanded, query, onDismiss, appCard, widgetsOf, folder, targetCard, searchOpen, widgetViews, shown,
    )
    val height = LocalConfiguration.current.screenHeightDp.dp * share
    BackHandler { onDismiss() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Surface(
            Modifier.fillMaxWidth().height(height).pointerInput(Unit) { detectTapGestures { } },
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            tonalElevation = 6.dp,
        ) {
            Column(Modifier.padding(horizontal = 12.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    for (kind in PathType.entries) {
                        TextButton({ page.value = kind; query.value = ""; targetCard.value = null; appCard.value = null }, Modifier.weight(1f)) {
                            Text(stringResource(pageLabels.getValue(kind)), maxLines = 1, fontWeight = if (kind == page.value) FontWeight.Bold else null)
                        }
                    }
                }
                AppDrawerItemContent(results, launchByKey, placeAt != null, placeByKey, context, focusManager, onDismiss, focus, query, searchOpen, folder, targetCard, page)
                    .drawContent(Modifier.fillMaxWidth().onFocusChanged { fieldFocus.value = it })
                if (messageShown.value) {
                    Text(message.value, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.secondary)
                }
                if (page.value == PathType.Contacts && !ContactsKt.hasContactsPermission(context)) {
                    TextButton({ askContacts.launch(ContactsKt.getContactPermissions()) }) { Text(stringResource(R.string.grantAccess)) }
                }
                if (page.value == PathType.Files && !FileUtils.hasAllFilesAccess()) {
                    TextButton({ FileUtils.requestAllFilesAccess(context) }) { Text(stringResource(R.string.grantAccess)) }
                }
                if (page.value == PathType.Files && folder.value != null) {
                    TextButton({ folder.value = folder.value?.parentFile?.takeIf { folder.value != FileUtils.getStorageRoot() } }) {
                        Text(folder.value?.let { FileUtils.getBreadcrumb(it) }.orEmpty(), maxLines = 1)
                    }
                }
                // The renderer is called through a lambda: the Compose compiler gives a class that
                // implements a composable function type no bridge for the function's invoke.
                val cells = LazyGridItemContent(rows) { row, spacing -> renderer.invoke(row, spacing) }
                Row(Modifier.fillMaxSize()) {
                    LazyVerticalGrid(
                        GridCells.Adaptive(80.dp),
                        Modifier.weight(1f).fillMaxHeight(),
                        state = grids.getValue(page.value),
                    ) {
                        // Every folder entry has the key "place": the grid tells them apart by their folder.
                        items(rows.size, key = { rows[it].let { row -> if (row is ShortcutItem.FolderShortcut) row.folder.path else row.key } }, span = { GridItemSpan(if (rows[it].isFullWidth()) maxLineSpan else 1) }) {
                            cells.emitItem(this, it)
                        }
                    }
                    if (page.value == PathType.Apps && style.byLetter && q.isEmpty()) {
                        LetterRail(rows, grids.getValue(PathType.Apps), scope)
                    }
                }
            }
        }
        appCard.value?.let { (app, _) ->
            Surface(Modifier.padding(24.dp), shape = RoundedCornerShape(16.dp), tonalElevation = 8.dp, shadowElevation = 8.dp) {
                Column(Modifier.padding(16.dp)) {
                    Text(app.label, style = MaterialTheme.typography.titleMedium)
                    AppCardContent(app) { appCard.value = null; onDismiss() }
                }
            }
        }
        targetCard.value?.let { (target, _) ->
            Surface(Modifier.padding(24.dp), shape = RoundedCornerShape(16.dp), tonalElevation = 8.dp, shadowElevation = 8.dp) {
                Column(Modifier.padding(16.dp)) {
                    Text(target.title, style = MaterialTheme.typography.titleMedium)
                    // Both close the card; an open that throws shows open_failed on the message line.
                    val card = targetCard as androidx.compose.runtime.MutableState<LinkTarget2?>
                    Row { MenuCardContent({ runCatching { target.launch(context) }.isSuccess }, target, card, messageShown, message, messageCount).drawCard(this) }
                    CardContent(target, focusManager, card, query).drawCard(this)
                }
            }
        }
    }
}

/** The drawer's page names, in tab order. */
private val pageLabels = mapOf(
    PathType.Bench to R.string.drawerBench,
    PathType.Apps to R.string.drawerApps,
    PathType.Widgets to R.string.drawerWidgets,
    PathType.Contacts to R.string.drawerContacts,
    PathType.Files to R.string.drawerFiles,
)

/** Letters, owner headings and slots take the grid's whole line. */
private fun ShortcutItem.isFullWidth(): Boolean =
    this is ShortcutItem.LetterShortcut || this is ShortcutItem.PackageOwnerShortcut || this is ShortcutItem.SlotShortcut

/** The rail letter a name files under: its first letter, or the rail's first tab for the rest. */
private fun letterOf(name: String): Char {
    val first = name.firstOrNull()?.uppercaseChar()
    return if (first != null && first in getTabs()) first else getTabs().first()
}

/**
 * The apps page: with no query, the apps by label, under a heading per letter when [byLetter];
 * with one, the apps whose label holds it, those that start with it first.
 */
internal fun drawerAppRows(apps: List<LaunchableApp>, query: String, byLetter: Boolean): List<ShortcutItem> {
    if (query.isNotEmpty() || !byLetter) {
        return apps.filter { it.label.contains(query, ignoreCase = true) }
            .sortByLetter(query) { listOf(it.label) }
            .map { ShortcutItem.AppShortcut(it, letterOf(it.label)) }
    }
    return apps.sortedBy { it.label.lowercase() }.groupBy { letterOf(it.label) }.toSortedMap(compareBy { getTabs().indexOf(it) })
        .flatMap { (letter, group) -> listOf(ShortcutItem.LetterShortcut(letter)) + group.map { ShortcutItem.AppShortcut(it, letter) } }
}

/**
 * The widgets page: a heading per app that has widget providers (by the app's label), each
 * followed by its providers while the app is in [expanded]. A query keeps the providers whose
 * label or app label holds it, all shown.
 */
internal fun drawerWidgetRows(providers: List<WidgetInfo>, expanded: Set<String>, query: String, density: Float): List<ShortcutItem> =
    providers.filter { query.isEmpty() || it.label.contains(query, ignoreCase = true) || it.appLabel.contains(query, ignoreCase = true) }
        .groupBy { it.info.provider.packageName }.entries.sortedBy { it.value.first().appLabel.lowercase() }
        .flatMap { (pkg, group) ->
            val letter = letterOf(group.first().appLabel)
            val open = query.isNotEmpty() || pkg in expanded
            listOf(ShortcutItem.PackageOwnerShortcut(pkg, group.first(), group.size, !open, letter)) +
                if (open) group.sortedBy { it.label.lowercase() }.map { ShortcutItem.ProviderShortcut(it, it.getSize(density), letter, null) } else emptyList()
        }

/**
 * The letter rail beside the apps by letter: a touch or a drag on it scrolls [grid] to the first
 * row of the letter under the finger (or the nearest letter that has apps).
 */
@Composable
private fun LetterRail(rows: List<ShortcutItem>, grid: LazyGridState, scope: CoroutineScope) {
    val index = remember(rows) { RowIndex(rows) }
    val letters = remember(index) { index.index.keys.filterIsInstance<Char>().toSet() }
    val available = rememberUpdatedState(letters)
    val picked = rememberUpdatedState(ChatsPanelProvider { letter ->
        (index.index[letter] as? Int)?.let { scope.launch(block = GridItemSuspension(grid, it, 0)) }
    })
    val selected = remember { mutableStateOf<Char?>(null) }
    val active = remember { mutableStateOf(false) }
    val fingerY = remember { mutableFloatStateOf(0f) }
    val strength = animateFloatAsState(if (active.value) 1f else 0f)
    val haptic = LocalHapticFeedback.current
    val density = LocalDensity.current
    val current = rows.getOrNull(grid.firstVisibleItemIndex)?.mnemonic
    BoxWithConstraints(
        Modifier.width(28.dp).fillMaxHeight().pointerInput(Unit) {
            awaitEachGesture { CharacterSelectionCoroutine(selected, active, haptic, fingerY, available, picked) }
        },
    ) {
        LetterRailContent(density, current, active, selected, strength, fingerY, letters).drawLetterRail(this)
    }
}

private fun <P, R> fn1(block: (P) -> R): b3.l_2<P, R> = object : b3.l_2<P, R> {
    override fun invoke(p1: P): R = block(p1)
}

/**
 * How an entry lifted out of the drawer becomes an object on the canvas: an app or a target as a
 * link, the clock as a clock, a widget provider as its widget (bound once placed). Other entries
 * (canvases, slots) are not placed this way.
 */
internal fun canvasObjectFor(entry: WidgetItem): ((Long, Offset) -> CanvasObject)? = when (entry) {
    is WidgetItem.AppItem -> { id, at -> LinkObject(id, at.packedValue, listOf(AppUtils.toShortcutInfo(entry.app)), null, null, 24, null) }
    is WidgetItem.LinkItem -> { id, at -> LinkObject(id, at.packedValue, listOf(entry.link), null, null, 24, null) }
    is WidgetItem.ClockItem -> { id, at -> ClockObject(id, at.packedValue, ClockStyle.Digital, true, 1f, null) }
    is WidgetItem.ProviderItem -> { id, at -> WidgetCanvas.placed(id, at.packedValue, entry.provider) }
    else -> null
}
