/*
 * Draws the face of a desktop item that has no content of its own: a rounded backing, an optional
 * faded widget preview, a gear or plus glyph in a dark circle, and caption pills. EmptyFace picks
 * a widget provider for the item, loads that provider's preview off the main thread through
 * loadWidgetPreview, and takes its caption from item.caption or else from labelFor. labelFor
 * derives a text from the item's kind and recurses into a folder's first member. applySlotSize
 * copies a slot's state onto an icon, then either scales the icon or offsets it to fit the slot's
 * box, using the doubled packed size.
 */
package app.launcher

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val RING_COLOR = Color(0xCC1B1B1F)
/**
 * Threshold on the face's smaller side: at or above it, captions sit under the glyph; below it,
 * one caption hangs outside the box.
 */
private val PLACEHOLDER_MIN = 72.dp
/**
 * How far the small-face caption is pushed below the bottom edge of the box.
 */
private val PAD = 22.dp
private val MAX_ICON = 44.dp
private val DOT = 16.dp
private val INNER = 8.dp

@get:JvmName("getCornerRadius") val SkinGap = 16.dp
@get:JvmName("getItemHeight") val SkinTouchTarget = 48.dp

// CanvasObject.getSize() is the packed DpSize (width in the high 32 bits) that Kotlin sees as a Long.
private val DesktopIcon.dpSize: DpSize
    get() = size.let { DpSize(Float.fromBits((it ushr 32).toInt()).dp, Float.fromBits(it.toInt()).dp) }

/**
 * White 12 sp centered text on a dark rounded pill, cut with an ellipsis after maxLines lines.
 */
@Composable
private fun CaptionPill(text: String, maxLines: Int, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier
            .background(RING_COLOR, RoundedCornerShape(INNER))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

@Composable
internal fun EmptyFace(item: DesktopIcon, env: CanvasEnv, modifier: Modifier) {
    val look = LocalLook.current
    // The face is twice the packed size on each axis; for example, an item of 40×30 dp gives an
    // 80×60 dp box and min 60 dp, which is below PLACEHOLDER_MIN, so the caption goes to the outer
    // pill.
    val m = item.dpSize.width * 2f
    val m2 = item.dpSize.height * 2f
    val min = minOf(m, m2)

    // A caption set on the item wins; otherwise labelFor runs once per item and is remembered
    // rather than resolved on every recomposition.
    val lbl = item.caption ?: remember(item) { labelFor(item, env) }
    // Only a placeholder widget or a widget whose provider env.widgets still has installed gets a provider; otherwise
    // the face shows a plus instead of a gear, with no preview and no placeholder caption.
    val name = remember(item) {
        when {
            item is WidgetCanvas && item.isPlaceholder -> item.provider
            item is SlotObject -> item.widget?.takeIf { env.widgets.isProviderInstalled(it) }
            else -> null
        }
    }
    // Starts as null and reloads whenever name changes; a null name keeps it null. The lookup and
    // image load run on Dispatchers.Default.
    val preview by produceState<Drawable?>(null, name) {
        value = name?.let { withContext(Dispatchers.Default) { loadWidgetPreview(env.context, it) } }
    }
    Box(modifier = modifier.size(m, m2), contentAlignment = Alignment.Center) {
        // The backing rectangle is left out while the item's own plate is on.
        if (!item.resolveLook().isOn) {
            Canvas(modifier = Modifier.size(m, m2)) {
                drawRoundRect(color = look.ink, cornerRadius = CornerRadius(DOT.toPx()))
            }
        }
        // Copied into a local so the delegated state can be smart-cast after the null check.
        val drawable = preview
        if (drawable != null) {
            // The painter is kept per drawable so it is not rebuilt each recomposition. The 0.55
            // alpha dims the preview under the glyph.
            val painter = remember(drawable) { DrawablePainter(drawable, false) }
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(m, m2)
                    .padding(INNER)
                    .clip(RoundedCornerShape(DOT)),
                contentScale = ContentScale.Fit,
                alpha = 0.55f,
            )
        }
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // 42% of the smaller side, capped at MAX_ICON; for example, min 80 dp gives 33.6 dp,
            // and min 120 dp gives 50.4 dp, which is capped to 44 dp.
            val glyph = (min * 0.42f).coerceAtMost(MAX_ICON)
            Canvas(modifier = Modifier.size(glyph)) {
                val c = center
                drawCircle(color = RING_COLOR)
                if (name != null) {
                    // Gear glyph: eight rounded teeth around a filled hub with a dark center.
                    val radius = size.minDimension * 0.27f
                    val amp = radius * 0.72f
                    val cross = 0.32f * radius
                    // One upright tooth drawn eight times, rotated in 45° steps about the center.
                    for (k in 0 until 8) {
                        val angle = k * 45f
                        rotate(degrees = angle, pivot = c) {
                            drawRoundRect(
                                color = Color.White,
                                topLeft = Offset(c.x - (cross / 2f), c.y - radius),
                                size = Size(cross, radius - amp + (cross / 2f)),
                                cornerRadius = CornerRadius(cross * 0.2f)
                            )
                        }
                    }
                    // The hub covers the inner ends of the teeth, and the dark dot is 45% of the
                    // hub radius.
                    drawCircle(color = Color.White, radius = amp)
                    drawCircle(color = RING_COLOR, radius = amp * 0.45f)
                } else {
                    // Stroke is 8% of the glyph size in dp, converted to px; each arm of the plus
                    // reaches 24% of the canvas from the center.
                    val stroke = (glyph * 0.08f).toPx()
                    val r = size.minDimension * 0.24f
                    drawLine(
                        color = Color.White,
                        start = Offset(c.x - r, c.y),
                        end = Offset(c.x + r, c.y),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                    drawLine(
                        color = Color.White,
                        start = Offset(c.x, c.y - r),
                        end = Offset(c.x, c.y + r),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                }
            }
            // Large faces show the label under the glyph, wrapping to two lines.
            if (min >= PLACEHOLDER_MIN && lbl.isNotEmpty()) {
                CaptionPill(
                    lbl,
                    2,
                    Modifier
                        .padding(horizontal = INNER)
                        .padding(top = 6.dp)
                )
            }
            // The placeholder caption appears only when a provider was found.
            if (min >= PLACEHOLDER_MIN && name != null) {
                CaptionPill(
                    stringResource(R.string.widget_placeholder_caption),
                    1,
                    Modifier
                        .padding(horizontal = INNER)
                        .padding(top = 4.dp)
                )
            }
        }
        // Small faces pin a one-line label below the box, offset by PAD and unbounded, so it may
        // spill outside the box up to twice the face width.
        if (min < PLACEHOLDER_MIN && lbl.isNotEmpty()) {
            CaptionPill(
                lbl,
                1,
                Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = PAD)
                    .wrapContentSize(unbounded = true)
                    .widthIn(max = m * 2f)
            )
        }
    }
}

/**
 * Finds the installed provider whose component matches, skips it if it declares no preview image,
 * and loads the preview at density 0. No match, no preview, or any exception returns null.
 */
private fun loadWidgetPreview(context: Context, provider: ComponentName): Drawable? {
    return runCatching {
        AppWidgetManager.getInstance(context)
            .installedProviders
            .firstOrNull { it.provider == provider }
            ?.takeIf { it.previewImage != 0 }
            ?.loadPreviewImage(context, 0)
    }.getOrNull()
}

/**
 * Only a link's first entry counts; a missing entry or kind gives the empty-link label, and "app"
 * uses the resolved title, falling back to the generic app label. Widgets take the installed
 * provider's label, slots take the label of their expected kind, and portals take the target
 * canvas name. A folder takes its first member's label, or "" when empty.
 */
internal fun labelFor(item: DesktopIcon, env: CanvasEnv): String {
    return when (item) {
        is LinkObject -> {
            val entry = item.links.firstOrNull()
            val kind = entry?.kind
            if (entry == null || kind == null) {
                Strings.formatString(R.string.label_empty_link)
            } else {
                when (kind) {
                    "contact" -> Strings.formatString(R.string.label_contact)
                    "app" -> env.links.resolve(entry)?.title ?: Strings.formatString(R.string.label_app)
                    "folder" -> Strings.formatString(R.string.label_folder)
                    else -> Strings.formatString(R.string.label_link)
                }
            }
        }
        is WidgetCanvas -> AppWidgetManager.getInstance(env.context)
            .installedProviders
            .firstOrNull { it.provider == item.provider }
            ?.loadLabel(env.context.packageManager)
            ?: Strings.formatString(R.string.label_widget)
        is SlotObject -> Strings.formatString(if (item.expects == ItemKind.Widget) R.string.label_widget else R.string.label_app)
        is PortalObject -> env.canvases.canvases.firstOrNull { it.id == item.targetId }?.name
            ?: Strings.formatString(R.string.label_canvas)
        is FolderElement -> item.members.items.firstOrNull()?.let { labelFor(it as DesktopIcon, env) } ?: ""
        else -> ""
    }
}

/**
 * Slot state, pin flag and position are copied first, and the size step follows.
 */
internal fun DesktopIcon.applySlotSize(slot: SlotObject) {
    copyFrom(slot)
    setPinned(slot.isPinned())
    setPosition(slot.position)

    val base = scaleFactor
    // Without content, only interactive icons are rescaled, by the smaller of the width and height
    // ratios. For example, a 200×100 slot, a 50×25 dp item and base 1 give 200/100 = 2 and 100/50
    // = 2, so fit is 2; non-interactive ones keep their scale.
    if (!hasContent()) {
        if (!isInteractive()) return
        val fit = minOf(
            slot.width / (dpSize.width.times(2f) * base).value,
            slot.height / (dpSize.height.times(2f) * base).value
        )
        getScaleAt(fit)
        return
    }
    // With content, the offset is the slot size divided by base minus the doubled item size; for
    // example, width 200, base 2 and item width 40 give 100 − 80 = 20.
    getOffsetFor(((slot.width / base).dp - dpSize.width.times(2f)).value, ((slot.height / base).dp - dpSize.height.times(2f)).value)
}
