package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.activity.compose.BackHandler
import android.content.res.Configuration
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round
import b3.a_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import b3.l_2
import java.io.File

/**
 * The launcher itself: the current canvas [canvasId] with its backdrop and the objects placed on
 * it, drawn at their positions through the viewport's zoom and pan. The objects and the camera
 * load from [viewState] and are saved back when the canvas leaves the screen; app links resolve
 * against [installedApps], contact, file and folder links against the phone's. A new
 * [launchState] with its flag set (HOME pressed while the launcher is in front) takes the canvas
 * home.
 */
@Composable
fun LauncherScreen(
    installedApps: List<LaunchableApp>,
    canvasId: Long,
    viewState: ViewStateStore,
    appSettings: AppSettingsStore,
    canvasStore: CanvasStore,
    pictureCache: CanvasPictureCache,
    transition: CanvasTransition,
    hostState: SideState,
    widgets: WidgetHostManager,
    launchState: FlagCount,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // The viewport starts at the camera saved for this canvas and holds its objects, so the
    // pieces that read the layout's items see the ones shown here.
    val viewport = remember {
        ItemLayoutController(scope, density).apply {
            zoom = viewState.zoom
            viewState.cameraPosition?.let { panOffset = unpackOffset(it.t()) }
            items.addAll(viewState.icons.filterIsInstance<CanvasObject>())
        }
    }
    // The canvas as last drawn, which the portals, the chooser and the hops show as its picture
    // (prepareCard); the still frame of a video backdrop and the transition settings go with it.
    val canvasLayer = rememberGraphicsLayer()
    val still = remember { ActionState() }
    val launcherSettings = remember { mutableStateOf(LauncherSettings()) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val items = viewport.items
    val backdrop = remember { mutableStateOf(appSettings.loadBackdrop()) }
    val blobs = remember { mutableStateOf(appSettings.loadMetaballs()) }
    // The app drawer: a tap on the bare canvas opens it, a long press opens it to place an entry
    // at that point.
    val drawerOpen = remember { mutableStateOf(false) }
    val placeAt = remember { mutableStateOf<Offset?>(null) }
    // A folder link, or a file card's "show in folder", opens the drawer's Files page at the folder.
    val drawerFolder = remember { mutableStateOf<File?>(null) }
    val showFolder = remember {
        object : b3.Function1<File, Unit> {
            override fun invoke(p1: File) { placeAt.value = null; drawerFolder.value = p1; setDrawerOpen(drawerOpen, true) }
        }
    }
    val links = remember(installedApps) {
        LinkIndex(listOf(AppIndex(installedApps), ContactSource(context), FileSourceCache(showFolder), FolderLinkProvider(showFolder)))
    }
    // The card open over the canvas, if any (a link group's members, an app's actions).
    val card = remember { mutableStateOf<PlacementState?>(null) }
    // Edit mode: the object selected by a long press left in place shows the edit toolbar
    // (ToolbarContentSlot) above it and its settings on the side panel's Object side.
    val selection = remember { mutableStateOf<DesktopIcon?>(null) }
    val env = remember(links) {
        CanvasEnv(
            context, links, widgets, canvasStore, pictureCache,
            // screen: the viewport size
            fn0 { viewport.viewportSize },
            // enter: a tapped portal hops to its canvas, revealed from the portal's circle, which
            // the trail keeps; this canvas's picture is taken first
            fn1 { item: Any? ->
                if (item is PortalObject) {
                    scope.launch {
                        AnimateCardContinuation(
                            viewport, item, density, pictureCache, transition, canvasStore, lifecycle, canvasId,
                            launcherSettings, still, canvasLayer,
                        )
                    }
                }
            },
            // open: nothing opens through it here (an object's card opens through card)
            fn1 { _: Any? -> },
            // card: opens the card of an object or a link target under the anchor
            { at: Any?, item: Any?, target: Any? -> card.value = cardPlacement(at, item, target) },
            // scaleOf: objects are drawn at the viewport's zoom
            fn1 { _: Any? -> viewport.zoom },
            { _: Any?, _: Any? -> },
            // fill: a widget placeholder binds its provider's widget; the canvas keeps the new id
            fn1 { item: Any? ->
                if (item is WidgetCanvas) {
                    scope.launch {
                        BindServiceContinuation(item, widgets, viewport).invokeBind()
                        viewState.setIcons(items.toList())
                    }
                }
            },
            // place: adds the object to this canvas
            fn1 { item: Any? ->
                if (item is CanvasObject) {
                    items.add(item)
                    viewState.setIcons(items.toList())
                    true
                } else {
                    false
                }
            },
            // replace: the first object gives its place (and the selection) to the second
            { old: Any?, new: Any? ->
                val index = items.indexOf(old)
                if (index >= 0 && new is CanvasObject) {
                    items[index] = new
                    if (selection.value === old) selection.value = new
                    viewState.setIcons(items.toList())
                }
            },
            // putUp: the object is drawn above the others
            fn1 { item: Any? ->
                if (item is CanvasObject && items.remove(item)) {
                    items.add(item)
                }
            },
            // zoom: the viewport's zoom
            fn0 { viewport.zoom },
        )
    }

    // HOME pressed while the launcher was in front: back to the home canvas, or, already there,
    // back to its starting view. Each press is handled once, also by the fresh composition of
    // the canvas it lands on.
    LaunchedEffect(launchState) {
        if (launchState.isFlag && launchState !== handledLaunch) {
            handledLaunch = launchState
            if (canvasStore.currentId == canvasStore.getValidHomeId()) {
                viewState.restoreView(packSize(viewport.viewportSize))
                viewport.zoom = viewState.zoom
                // A canvas with no camera stored starts where a new viewport does; a running move
                // stops, and the object being edited is brought to the centre.
                with(PendingPageReset(viewport, viewState.cameraPosition?.t() ?: 0L, selection)) { runSuspend() }
            } else {
                canvasStore.goHome(viewport.viewportSize)
            }
        }
    }
    // A template chosen for this canvas (in the first-run setup, or with a new canvas) is laid
    // out once, on its first showing, as soon as the viewport has its size and the app list
    // (queried on another thread) is in; the choice is consumed by reading it.
    val apps = rememberUpdatedState(installedApps)
    LaunchedEffect(viewport) {
        snapshotFlow { viewport.viewportSize != IntSize.Zero && apps.value.isNotEmpty() }.first { it }
        val template = TemplateStore.INSTANCE.loadTemplate(context, canvasId) ?: return@LaunchedEffect
        TemplatesKt.layoutTemplate(viewport, template, context, apps.value, density)
        viewState.setIcons(items.toList())
        // Its look and background go to the canvas's blobs, saved with it.
        blobs.value = template.applyStyle(blobs.value).also(appSettings::saveMetaballs)
        // The template is laid out about the canvas centre, so the view starts centred on it.
        val size = viewport.viewportSize
        viewport.panOffset = Offset(-size.width / 2f, -size.height / 2f) / viewport.zoom
    }
    // The objects and the camera are written back when this canvas leaves the screen, unless it
    // left because it was deleted.
    DisposableEffect(viewState) {
        onDispose {
            if (canvasStore.canvases.none { it.id == canvasId }) return@onDispose
            viewState.setIcons(items.toList())
            val pan = viewport.panOffset
            viewState.saveCamera(packOffset(pan), viewport.zoom, c1.r_2.b(packSize(viewport.viewportSize)))
        }
    }

    // The states of the placed objects' gestures: no object is lifted, anchored, hovered or
    // pending here, and they show at the canvas zoom.
    val dragState = remember { mutableStateOf<DesktopIcon?>(null) }
    val anchorState = remember { mutableStateOf<DesktopIcon?>(null) }
    val hoverState = remember { mutableStateOf<Pair<DesktopIcon, DesktopIcon>?>(null) }
    val pendingState = remember { mutableStateOf<Triple<Offset?, DesktopIcon, Boolean>?>(null) }
    val itemScale = remember { mutableFloatStateOf(1f) }
    // Where the finger holds a dragged object: its canvas point less the finger's.
    val grab = remember { mutableStateOf(Offset.Zero) }
    // The toolbar buttons' states live here.
    val dragResolver = remember { DragResolver(scope, density) }
    val panelState = remember { mutableStateOf(false) }
    val handleState = remember { mutableStateOf(false) }
    val editorState = remember { mutableStateOf(false) }
    val copiedLook = remember { mutableStateOf<Pair<DesktopIcon, Look>?>(null) }
    val pendingRemoval = remember { mutableStateOf<DesktopIcon?>(null) }
    // A carried object's finger near a screen edge scrolls the canvas, each edge after its delay
    // in the Phone side's edge scroll setting; a pan released at speed flings on, unless an
    // object was carried.
    val held = remember { mutableStateOf<CarriedState?>(null) }
    val carried = remember { mutableStateOf(false) }
    LaunchedEffect(viewport) {
        snapshotFlow { held.value != null }.collectLatest { if (it) viewport.edgeScroll(appSettings.loadEdgeScroll()) { held.value } }
    }
    // A change the toolbar saves (ItemLayoutController.save) is written to the canvas at once.
    LaunchedEffect(viewport) {
        snapshotFlow { viewport.itemsVersion }.drop(1).collect { viewState.setIcons(items.toList()) }
    }

    // The picture of this canvas is taken once it has rested a while after a change.
    LaunchedEffect(viewport.itemsVersion, viewport.panOffset, viewport.zoom, viewport.viewportSize) {
        @Suppress("UNCHECKED_CAST")
        DelayedLauncherTask(
            transition, canvasStore, lifecycle as androidx.lifecycle.k_2, viewport, pictureCache, canvasId,
            launcherSettings as U.g2_2<LauncherSettings>, still, canvasLayer,
        ).runSuspend(O2.n_2(canvasId, viewport.viewportSize))
    }

    // Back after hops through portals leads to the canvas left, along the trail to home.
    BackHandler(canvasStore.getTrail().isNotEmpty()) { canvasStore.resetCanvas(viewport.viewportSize) }

    val ownImage = rememberOwnImage(backdrop.value)
    SystemBackdrop(backdrop.value, viewport)
    // The objects' text and marks take the ink that reads over the backdrop.
    val ink = rememberBackdropInk(backdrop.value) { viewport.zoom }
    val inkColor = Color(ink.onSurface().toULong())
    Box(
        Modifier
            .fillMaxSize()
            .onSizeChanged(ViewportHandler(viewport)::onViewportChanged)
            .drawWithContent {
                canvasLayer.record { this@drawWithContent.drawContent() }
                drawLayer(canvasLayer)
            }
            .parallaxBackdrop(backdrop.value, viewport, ownImage.value)
            .canvasBlobs(blobs.value, viewport)
            // The grid's points and a carried object's snap candidate.
            .snapMarks(viewport, held, inkColor)
            // Panning moves the canvas under the finger; pinching zooms about the fingers' centre (with free zoom); the
            // viewport stays over the canvas the bounds setting makes.
            .pointerInput(viewport) {
                detectTransformGestures { centroid, pan, zoomChange, _ ->
                    // The canvas point that was under the fingers stays under them.
                    val before = viewport.zoom
                    val after = if (ShadowGeometry.instance.style.freeZoom) (before * zoomChange).coerceIn(MIN_ZOOM, MAX_ZOOM) else before
                    val anchor = viewport.panOffset + (centroid - pan) / before
                    viewport.zoom = after
                    viewport.panOffset = anchor - centroid / after
                    viewport.clampPanOffset()
                }
            }
            // A pan released at speed flings on; one that moved less than the touch slop springs back.
            .pointerInput(viewport) {
                val collector = TrackSelectionCollector(viewport, { if (it is InputEvent.DownEvent) carried.value = false }, viewport::setBoolean, viewConfiguration.touchSlop, { !carried.value })
                awaitEachGesture { with(collector) { invoke() } }
            }
            // A mouse wheel zooms the canvas about the pointer; the zoom ends 250 ms after the last turn.
            .pointerInput(viewport) {
                SettingsCollectionStarter(this, viewport, viewport::setBoolean, {}, { true })(viewport.scope)
            }
            .pointerInput(drawerOpen) {
                detectTapGestures(
                    onLongPress = { at -> placeAt.value = at; setDrawerOpen(drawerOpen, true) },
                    onTap = { placeAt.value = null; setDrawerOpen(drawerOpen, true) },
                )
            }
    ) {
        // An own video plays under the objects (nothing without one).
        VideoBackdrop(backdrop.value, viewport, still)
        for (item in items) {
            key(item.objectId) {
                val alpha = remember { Animatable(0f) }
                // The object lays itself out at its canvas point less half its size, scaled by
                // the zoom about its centre (half its size in pixels); this layout moves it so
                // that the centre shows at (position - panOffset) * zoom.
                val half = offsetOf(item.size) * density.density
                // A long press moved past the slop lifts the object at that point and leaves edit mode
                val lift = { origin: Offset ->
                    selection.value = null
                    dragResolver.startDrag(item)
                    carried.value = true
                    grab.value = viewport.positionOf(item) - viewport.toLocalOffset(origin)
                }
                // The lifted object follows the finger, kept inside the canvas; the object it
                // hovers over takes it (at once, or after a dwell: DragResolver.layoutItems)
                val follow = { point: Offset ->
                    held.value = CarriedState(point.packedValue, item, null)
                    viewport.setItemOffset(item, viewport.clampItemOffset(item, viewport.toLocalOffset(point) + grab.value))
                    dragResolver.layoutItems(viewport, item, item) { it !== item }
                }
                // The drag ended; the object is dropped where it was left
                val dropIt = {
                    held.value = null
                    viewport.drop(item, dragResolver, env)
                    viewState.setIcons(items.toList())
                }
                // A long press left in place selects the object for editing and opens the side
                // panel on its Object side
                val select = {
                    hostState.resetToObject()
                    selection.value = item
                    hostState.setExpanded(true)
                }
                // The selected object is active: a press on it moves it at once, two fingers
                // scale it (getScaleAt) and the wheel zooms its content.
                val content = LauncherScreenContent(
                    item, half, false, selection.value === item, itemScale, alpha, env,
                    { _, zoom, _ -> if (item.getScaleAt(zoom) != 1f) viewport.save() }, lift, follow,
                    // onStart (a double tap), onEnd (a long press begins): nothing here
                    {}, {}, dropIt, select,
                    scope, Modifier, viewport, dragState, anchorState, hoverState, pendingState,
                )
                // A widget's view takes its own touches and reports the same gestures here (its
                // long press holds it in place until it moves or ends; a double tap runs its
                // pointer action, a bound widget's configuration, request 7103); a stack adds its paging.
                val widgetGestures = DragCallbacks(
                    fn1 { at: Any? -> lift(at as Offset) }, fn1 { at: Any? -> follow(at as Offset) }, fn0 { dropIt() },
                    fn0 { item.getPointerAction(env)?.invoke() }, fn0 {}, fn0 { select() }, null, fn1 { _: Any? -> },
                )
                @Suppress("UNCHECKED_CAST")
                val widgetState = WidgetUtils.getWidgetState() as androidx.compose.runtime.ProvidableCompositionLocal<DragCallbacks?>
                Layout({ CompositionLocalProvider(widgetState provides widgetGestures, LocalAlphaColors provides ink, LocalContentColor provides inkColor) { content.Content() } }, Modifier.fillMaxSize()) { measurables, constraints ->
                    val placeables = measurables.map { it.measure(Constraints()) }
                    layout(constraints.maxWidth, constraints.maxHeight) {
                        val at = viewport.positionOf(item)
                        val shift = (at + viewport.springOf(item) - viewport.panOffset) * viewport.zoom - at
                        placeables.forEach { it.place(shift.round()) }
                    }
                }
            }
        }
        selection.value?.takeIf { it in items }?.let { selected ->
            ResizeHandles(selected, viewport, density)
            val toolbar = ToolbarContentSlot(
                selected, TOOLBAR_BUTTON_DP, MaterialTheme.colorScheme, hostState, panelState, env, context, null,
                dragResolver, viewport, selection, density, handleState, { selection.value = it }, editorState,
                copiedLook, pendingRemoval,
            )
            // The toolbar stands above the object's top edge, kept on screen.
            Row(
                Modifier.offset {
                    val centre = (viewport.positionOf(selected) - viewport.panOffset) * viewport.zoom
                    val half = offsetOf(selected.size) * density.density * viewport.zoom
                    val above = (TOOLBAR_BUTTON_DP + 8f) * density.density
                    IntOffset((centre.x - half.x).toInt().coerceAtLeast(0), (centre.y - half.y - above).toInt().coerceAtLeast(0))
                },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) { toolbar.ToolbarContent(this) }
        }
        // The anchor action of an object's card selects the object as a long press left in place does.
        card.value?.let { ObjectCard(it, env, viewport, { item -> hostState.resetToObject(); selection.value = item; hostState.setExpanded(true) }) { card.value = null } }
        SidePanel(
            canvasId, viewport, selection.value, hostState, appSettings, canvasStore, widgets, context, env, backdrop, blobs,
            Modifier.align(Alignment.CenterEnd).fillMaxHeight(),
        )
        if (drawerOpen.value) {
            val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            AppDrawer(
                installedApps, canvasId, canvasStore, pictureCache, appSettings.getDrawerShareScale(landscape), placeAt.value,
                // An entry is placed where the finger left it, or where the long press was.
                { entry, at ->
                    val make = canvasObjectFor(entry)
                    if (make != null) {
                        val made = viewport.addItem(viewport.toLocalOffset(at).packedValue, make)
                        viewState.setIcons(items.toList())
                        // A widget placed from its provider binds at once (a placeholder until then).
                        (made as? WidgetCanvas)?.onUpdate(env)
                    }
                    drawerFolder.value = null
                    setDrawerOpen(drawerOpen, false)
                },
                { drawerFolder.value = null; setDrawerOpen(drawerOpen, false) },
                widgets, drawerFolder.value,
            )
        }
    }
}

/**
 * Drops [item] where it was left: onto the object that took it while it hovered ([resolver]'s
 * drop target: a link group takes the dropped links it lacks; a slot takes the kind it holds room
 * for; a stack takes it in; a stackable object becomes a stack of both), or else pushed clear of
 * its neighbours onto the nearest free grid point inside the canvas, to which it springs.
 */
private fun ItemLayoutController.drop(item: CanvasObject, resolver: DragResolver, env: CanvasEnv) {
    val under = resolver.dropTarget?.takeIf { it !== item && it in items }
    resolver.reset()
    when {
        under is LinkObject && item is LinkObject -> {
            under.links.addAll(item.links.filter { it !in under.links })
            items.remove(item)
        }
        // A slot takes the kind it holds room for, at its size and place.
        under is SlotObject -> {
            item.applySlotSize(under)
            items.remove(item)
            items[items.indexOf(under)] = item
        }
        under != null && under.canGroupWith(item, env) -> items.remove(item)
        under != null && FolderElement.canMerge(under, item) -> {
            val stack = FolderElement.createMerged(System.currentTimeMillis(), under.getPosition(), under, item)
            items[items.indexOf(under)] = stack
            items.remove(item)
        }
        else -> springTo(item, snapItemOffset(item, resolver.computeSettledOffset(this, item) { it !== item }))
    }
}

/** The last HOME press handled, so a later composition does not act on it again. */
private var handledLaunch: FlagCount? = null

/** The diameter of the edit toolbar's buttons, in dp. */
private const val TOOLBAR_BUTTON_DP = 40f

private const val MIN_ZOOM = 0.1f
private const val MAX_ZOOM = 4f

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

private fun packOffset(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun packSize(size: IntSize): Long =
    (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

private fun <R> fn0(block: () -> R): a_2<R> = object : a_2<R> {
    override fun invoke(): R = block()
}

private fun <P, R> fn1(block: (P) -> R): l_2<P, R> = object : l_2<P, R> {
    override fun invoke(p1: P): R = block(p1)
}
