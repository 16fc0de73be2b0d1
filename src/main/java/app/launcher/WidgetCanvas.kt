/*
 * Models a home-screen app widget as a desktop item that can be placed, resized, scaled, saved to
 * JSON and drawn with Compose. Width, height, scale and the bound id sit in Compose state, so the
 * render path recomposes whenever a gesture, a settings slider or a reset changes them. An item
 * begins unbound, with a negative id, showing either a preview icon or a placeholder face. Once
 * createContent binds a provider through env.widgets, the item hosts a live AppWidgetHostView,
 * forwards touches to it, and reports its size to it after changes settle.
 */
package app.launcher

import android.appwidget.AppWidgetHostView
import android.content.ComponentName
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SizeF
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay
import org.json.JSONObject
import kotlin.math.roundToInt

/** The Kotlin callers' name for WidgetObject (the name the Java callers use). */
typealias WidgetCanvas = WidgetObject

/**
 * The icon and hasFrame values are only read while the widget is unbound, to draw its preview.
 */
class WidgetObject(
    x: Long, y: Long, val provider: ComponentName,
    widgetId: Int, width: Dp, height: Dp,
    private val icon: Drawable? = null, private val hasFrame: Boolean = false,
    private val unlocked: Boolean = false,
) : DesktopIcon(x, y, null) {

    /**
     * Filled the first time getPreAction gets a non-null preview size, then reused. Nothing clears
     * it.
     */
    private var cachedSize: DpSize? = null

    /**
     * Each property below is backed by Compose state, so reads made inside Content trigger
     * recomposition when gestures or settings write new values.
     */
    private val widgetIdState = mutableIntStateOf(widgetId)
    var widgetId: Int; get() = widgetIdState.intValue; set(v) { widgetIdState.intValue = v }
    private val widthState = mutableStateOf(width)
    private val heightState = mutableStateOf(height)
    private val scaleState = mutableStateOf(1f)
    var height: Dp; get() = heightState.value; set(v) { heightState.value = v }
    var width: Dp; get() = widthState.value; set(v) { widthState.value = v }
    /**
     * The JvmName annotations give Java callers getter and setter names that do not clash with
     * other scale accessors.
     */
    @get:JvmName("widgetScale") @set:JvmName("widgetScale") var scale: Float; get() = scaleState.value; set(v) { scaleState.value = v }
    override fun getScaleFactor(): Float = scale

    /**
     * Packs half the width and half the height, so a 200×100 dp widget yields packFloats(100, 50).
     */
    override fun getSize(): Long = packFloats((width / 2).value, (height / 2).value)
    override fun hasContent(): Boolean = widgetId >= 0
    override fun isVisible(): Boolean = false
    suspend fun createContent(env: CanvasEnv): Boolean {
        // An already bound widget needs no binding. Otherwise the result is accepted only when
        // bindAndConfigure returns an Int.
        if (widgetId >= 0) return true
        val id = env.widgets.bindAndConfigure(provider)
        return if (id is Int) { widgetId = id; true } else false
    }

    /**
     * create reads back exactly these two keys.
     */
    override fun writeExtras(json: JSONObject) {
        json.put("provider", provider.flattenToString())
        json.put("widgetId", widgetId)
    }

    override fun writeFields(json: JSONObject) {
        json.put("width", width.value); json.put("height", height.value); json.put("scale", scale)
    }

    /**
     * Width and height are required, and getDouble throws when either is missing. A missing scale
     * falls back to 1.
     */
    override fun readFields(json: JSONObject) {
        width = json.getDouble("width").toFloat().dp
        height = json.getDouble("height").toFloat().dp
        scale = json.optDouble("scale", 1.0).toFloat()
    }

    /**
     * The copy keeps the provider, the id, the size, the unlocked flag and the scale, while icon
     * and hasFrame take their defaults.
     */
    override fun withOffset(x: Long, y: Long): WidgetCanvas =
        WidgetCanvas(x, y, provider, widgetId, width, height, unlocked = unlocked).apply {
            copyFrom(this@WidgetObject)
            scale = this@WidgetObject.scale
        }

    override fun getTypeName(): String = "widget"
    override fun getIconType(): WidgetKind = WidgetKind.Panel

    /**
     * Worked example: 200×100 dp at scale 1.5 gives 300 by 150, and a spacing of 8 divided by half
     * the shorter side (50 dp) gives 0.16.
     */
    override fun getRawBounds(): Footprint = Footprint(
        (width * scale).value,
        (height * scale).value,
        WidgetUtils.getSpacing().dp / (min(width, height) / 2),
        null,
    )

    /** CanvasObject's render: runs Content in the caller's composition (only the force bit passes on). */
    override fun render(env: CanvasEnv, modifier: Modifier, composer: U.Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(env, modifier) }
        // The double cast through Any skips static type checking, so any mismatch would only
        // surface at runtime as a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun Content(env: CanvasEnv, modifier: Modifier) {
        // There are three paths: placeholders get EmptyFace, unbound items get a static preview,
        // and bound items get the hosted view.
        if (isPlaceholder) {
            EmptyFace(this, env, modifier)
            return
        }
        val shape = RoundedCornerShape(WidgetUtils.getSpacing().dp)
        val currentIcon = icon
        if (widgetId < 0) {
            // With no icon, nothing is drawn. With a frame, the icon is shown at icon size,
            // centred on an outlined box. Otherwise the image is fitted to the full widget size.
            if (currentIcon == null) return
            val painter = remember(currentIcon) { DrawablePainter(currentIcon, false) }
            if (hasFrame) Box(modifier.size(width, height).clip(shape).background(Color(LocalAlphaColors.current.outlineVariant())), Alignment.Center) {
                Image(painter, null, Modifier.size(getIconSize()))
            } else Image(painter, null, modifier.size(width, height).clip(shape), contentScale = ContentScale.Fit)
            return
        }
        // derivedStateOf limits recomposition to changes in the boolean result. Because remember
        // has no keys, the lambda keeps the env from the first composition.
        val openable = remember { derivedStateOf { isOpenable(env) } }
        // The update callback sets this reference, which the layout callback, the size effect and
        // the touch filter then read.
        val viewRef = remember { mutableStateOf<AppWidgetHostView?>(null) }
        // The factory runs once per view, so the callbacks installed there read this state holder
        // to reach the latest DragCallbacks.
        val dragCallbacksState = rememberUpdatedState(WidgetUtils.getWidgetState().current as DragCallbacks?)
        Box(modifier.size(width, height).clip(shape), Alignment.TopStart) {
            AndroidView(
                factory = { ctx ->
                    val view = env.widgets.createWidgetView(ctx, widgetId)
                    if (view is GestureWidgetHost) {
                        // Forwards to whatever callbacks are current at the time of the gesture
                        view.setHandle(
                            DragCallbacks(
                                { offset: Any? -> dragCallbacksState.value?.liftCallback?.invoke(offset) } as b3.l_2<*, *>,
                                { offset: Any? -> dragCallbacksState.value?.moveCallback?.invoke(offset) } as b3.l_2<*, *>,
                                { dragCallbacksState.value?.dropCallback?.invoke() } as b3.a_2<*>,
                                { dragCallbacksState.value?.enterCallback?.invoke() } as b3.a_2<*>,
                                { dragCallbacksState.value?.exitCallback?.invoke() } as b3.a_2<*>,
                                { dragCallbacksState.value?.holdEndCallback?.invoke() } as b3.a_2<*>,
                                null, null, 0xC0, null,
                            )
                        )
                        // These lambdas are re-evaluated on every call, so they follow later
                        // changes to the drag callbacks.
                        view.setWaitsForSecondTap { dragCallbacksState.value?.enterCallback != null }
                        view.setPagesAlong { dragCallbacksState.value?.extraHandler }
                        view.setPage { dragCallbacksState.value?.pageCallback?.invoke(it) }
                    }
                    view
                },
                modifier = Modifier.fillMaxSize().onGloballyPositioned { (viewRef.value as? GestureWidgetHost)?.setFrame(it as Any as E0.p_2) },
                update = { host -> viewRef.value = host },
            )
            // The effect restarts whenever the host or the size changes, cancelling any pending
            // delay. During a resize with steps less than 300 ms apart, only the final size
            // reaches updateAppWidgetSize.
            LaunchedEffect(viewRef.value, width, height) {
                val host = viewRef.value ?: return@LaunchedEffect
                delay(300)
                host.updateAppWidgetSize(Bundle(), listOf(SizeF(width.value, height.value)))
            }
            // The blocking Box is declared after AndroidView, so it lies on top of the hosted
            // view.
            if (!openable.value) {
                // Swallows touches while the widget is not interactive
                Box(Modifier.fillMaxSize().pointerInput(Unit) { })
            } else {
                val touchState = remember { RequestDisallowInterceptTouchEvent() }
                // The filter returns false when no host exists yet, leaving the event unconsumed.
                // Otherwise the host's dispatch result decides. The setClaim lambda asks parent
                // layouts to stop intercepting the gesture.
                Box(Modifier.fillMaxSize().pointerInteropFilter(touchState) { event ->
                    val host = viewRef.value as? GestureWidgetHost ?: return@pointerInteropFilter false
                    host.setClaim { touchState(true) }
                    host.dispatchTouchEvent(event)
                })
            }
        }
    }

    /**
     * Returns the ratio actually applied after clamping. For example, at scale 1.8 with factor 1.5
     * and an upper bound of 2, the scale becomes 2 and the method returns about 1.11.
     */
    override fun getScaleAt(factor: Float): Float {
        val old = scale
        scale = (scale * factor).coerceIn(scaleRange())
        return scale / old
    }

    /**
     * Returns the packed change that was actually applied, so a width of 300 with dx 50 and an
     * upper bound of 320 reports 20. Height is clamped with the width range.
     */
    override fun getOffsetFor(dx: Float, dy: Float): Long {
        val old = DpSize(width, height)
        width = (width.value + dx).coerceIn(widthRange()).dp
        height = (height.value + dy).coerceIn(widthRange()).dp
        return packFloats((width - old.width).value, (height - old.height).value)
    }

    companion object {
        /**
         * Builds an unbound, locked item, so it is never a placeholder. The frame is used only
         * when no drawable was given and the source has no preview.
         */
        fun fromSource(src: WidgetInfo, x: Long, scale: Float, drawable: Drawable?): WidgetCanvas = WidgetCanvas(
            -1, x, src.info.provider, -1,
            WidgetUtils.minimumSize(src.info, scale).let { Dp(unpackFloat1(it)) },
            WidgetUtils.minimumSize(src.info, scale).let { Dp(unpackFloat2(it)) },
            icon = drawable ?: src.lazyPreview, hasFrame = drawable == null && src.hasNoPreview(),
            unlocked = false,
        )

        /**
         * A widget of [src] placed from the drawer at [at]: a placeholder at the provider's
         * minimum size until its widget is bound.
         */
        fun placed(id: Long, at: Long, src: WidgetInfo): WidgetCanvas =
            WidgetUtils.minimumSize(src.info, android.content.res.Resources.getSystem().displayMetrics.density).let {
                // Scales the minimum size by the system display density. The id of -1 together
                // with unlocked = true makes the result a placeholder.
                WidgetCanvas(id, at, src.info.provider, -1, Dp(unpackFloat1(it)), Dp(unpackFloat2(it)), unlocked = true)
            }

        /**
         * Returns null when the provider string cannot be parsed. getString and getInt throw when
         * their keys are missing.
         */
        fun create(x: Long, y: Long, json: JSONObject): WidgetCanvas? {
            val provider = ComponentName.unflattenFromString(json.getString("provider")) ?: return null
            return WidgetCanvas(
                x, y, provider, json.getInt("widgetId"),
                json.getDouble("width").toFloat().dp, json.getDouble("height").toFloat().dp,
                unlocked = true,
            ).apply { scale = json.optDouble("scale", 1.0).toFloat() }
        }
    }

    val isPlaceholder get() = unlocked && widgetId < 0

    /**
     * An unpinned widget at zoom 0.75 is not openable, so Content covers it with the
     * touch-blocking box.
     */
    override fun isOpenable(env: CanvasEnv) = hasContent() && (isPinned || (env.zoom.invoke() as Float) >= 0.8f)
    override fun isMergeable(other: DesktopIcon) = FolderElement.canMerge(this, other)
    override fun isInteractive() = hasContent()
    /**
     * Unbound items always count as enabled, while bound ones count only when their id appears in
     * the selected set.
     */
    fun isEnabledFor(env: CanvasEnv) = widgetId < 0 || widgetId in env.widgets.getSelectedIds()
    /**
     * The placeholder check comes first. A bound widget gets an action only when env.widgets
     * reports that it needs configuring.
     */
    override fun getPointerAction(env: CanvasEnv): b3.Function0<*>? = when {
        isPlaceholder -> { { env.fill.invoke(this) } }
        widgetId >= 0 && env.widgets.needsConfigure(widgetId) -> {
            { env.widgets.requestConfigure(widgetId) }
        }
        else -> null
    } as b3.Function0<*>?
    override fun getPreAction(env: CanvasEnv): b3.Function0<*>? {
        // A null preview size is not cached, so the lookup is retried on the next call. No action
        // is returned when the scale is 1 and the size already matches the preview, or when no
        // preview size is known.
        if (widgetId < 0) return null
        val baseSize = cachedSize ?: env.widgets.getWidgetPreview(widgetId, env.context.resources.displayMetrics.density)?.also {
            cachedSize = it
        }
        val needsReset = baseSize != null && (width != baseSize.width || height != baseSize.height)
        if (scale == 1f && !needsReset) return null
        return {
            scale = 1f
            baseSize?.let { width = it.width; height = it.height }
        } as b3.Function0<*>
    }
    /**
     * Offers width and height sliders with empty value labels, plus a scale slider shown as a
     * percentage. The height slider also uses the width range.
     */
    override fun getInnerNodes(env: CanvasEnv, onChanged: b3.Function0<*>): List<Any?> = listOf(
        SettingsEntry(StringIds.widgetTab) {
            settingsGroup {
                val s1 = stringResource(StringIds.widthLabel)
                val v1 = width.value
                val r1 = widthRange()
                val setV1: (Float) -> Unit = { width = it.dp; onChanged() }
                valueSetting(s1, v1, r1, { "" }, onChange = setV1)
                val s2 = stringResource(StringIds.heightLabel)
                val v2 = height.value
                val r2 = widthRange()
                val setV2: (Float) -> Unit = { height = it.dp; onChanged() }
                valueSetting(s2, v2, r2, { "" }, onChange = setV2)
                val s3 = stringResource(StringIds.scaleLabel)
                val v3 = scale
                val r3 = scaleRange()
                val format: (Float) -> String = { "${(it * 100).roundToInt()}%" }
                // Snaps the scale to steps of 0.05, so 1.23 becomes 24.6, rounds to 25, and ends
                // up as 1.25.
                val setV3: (Float) -> Unit = { scale = (it * 20).roundToInt() / 20f; onChanged() }
                valueSetting(s3, v3, r3, format, onChange = setV3)
            }
        },
    )

    /**
     * A pinned widget has no attachment, and any other widget reports Neighbor.Progress(0.9f).
     */
    override fun getAttachment(env: CanvasEnv): Neighbor? = if (isPinned) null else Neighbor.Progress(0.9f)
    override fun onAttach(env: CanvasEnv) {
        // Only a bound widget has an id for env.widgets to delete.
        if (widgetId >= 0) env.widgets.deleteWidget(widgetId)
    }

    override fun onUpdate(env: CanvasEnv) {
        if (isPlaceholder) env.fill.invoke(this)
    }

    /**
     * For a non-square widget, the scale is multiplied by the short side over the long side. For
     * example, 200×100 dp at scale 1 becomes 0.5, unless the minimum scale is higher. Square
     * widgets are left unchanged.
     */
    override fun onReset() {
        val base = min(width, height); val aspect = max(width, height)
        if (base < aspect) scale = (scale * (base / aspect)).coerceAtLeast(scaleRange().start)
    }
}

/** WidgetUtils' size and scale ranges, read as the Float ranges they hold. */
@Suppress("UNCHECKED_CAST")
private fun widthRange(): ClosedFloatingPointRange<Float> = WidgetUtils.getWidthRange() as ClosedFloatingPointRange<Float>

/**
 * Shared by getScaleAt, onReset and the scale slider. Like widthRange, it relies on an unchecked
 * cast of the range that WidgetUtils returns.
 */
@Suppress("UNCHECKED_CAST")
private fun scaleRange(): ClosedFloatingPointRange<Float> = WidgetUtils.getScaleRange() as ClosedFloatingPointRange<Float>
