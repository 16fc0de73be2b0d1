@file:JvmName("ClockFaces")

package app.launcher

import android.text.format.DateFormat
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// --- Face sizes (dp) ---
@get:JvmName("getDigitalWidth")
val faceDiameter = 220.dp
@get:JvmName("getDigitalHeight")
val smallFaceSize = 72.dp
@get:JvmName("getDateHeight")
val ringWidth = 24.dp
@get:JvmName("getAnalogSize")
val handLength = 132.dp

// --- Text sizes (dp, converted to sp where used) ---
private val digitalTextSize = 56.dp   // digital time text
private val dateTextSize = 16.dp      // digital date line
private val labelTextSize = 11.dp     // analog date text

/** Emits the current time at each minute boundary (delay-to-next-minute). */
@Composable
@JvmName("rememberCurrentTime")
fun rememberMinute(): State<LocalDateTime> = produceState(LocalDateTime.now()) {
    while (true) {
        val now = LocalDateTime.now()
        value = now
        // Sleeps until the next minute boundary. At 10:15:42.300 the delay is 60000 - 42300 =
        // 17700 ms. The value is set before each wait, so the first emission is immediate.
        delay(60_000 - (now.second * 1000L + now.nano / 1_000_000L))
    }
}

/** Renders [look] for [now] into [modifier]. */
@Composable
fun ClockFace(
    look: ClockStyle,
    showDate: Boolean,
    now: LocalDateTime,
    ink: AlphaColors,
    modifier: Modifier,
) = when (look) {
    ClockStyle.Digital -> DigitalFace(showDate, now, ink, modifier)
    ClockStyle.Analog -> AnalogFace(showDate, now, ink, modifier)
}

/** The analog face: a circle dial with hour ticks and hour/minute hands drawn on a canvas,
 *  with the optional date text centered over it. Hand radii come from the canvas's smaller
 *  side, so a tight frame shrinks the dial to fit. */
@Composable
private fun AnalogFace(
    showDate: Boolean,
    time: LocalDateTime,
    ink: AlphaColors,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    val date = if (showDate) formatDate(time, "MMMd") else null
    Box(modifier, contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) { drawAnalogDial(this, time, ink) }
        if (date != null) {
            BasicText(
                date, Modifier
                    .align(Alignment.Center)
                    .padding(vertical = handLength * 0.22f),
                style = TextStyle(
                    Color(ink.onSurface().toULong()),
                    fontSize = with(density) { labelTextSize.toSp() },
                    textAlign = TextAlign.Center),
                maxLines = 1)
        }
    }
}

/** The digital face: time in the system's 12/24-hour format, optional date line. */
@Composable
private fun DigitalFace(
    showDate: Boolean,
    time: LocalDateTime,
    ink: AlphaColors,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // "H" and "h" print no leading zero, so the output is "9:05", not "09:05".
    val clockFormat =
        if (DateFormat.is24HourFormat(context)) "H:mm" else "h:mm"
    val timeText =
        time.format(DateTimeFormatter.ofPattern(clockFormat))
    val style = TextStyle(
        Color(ink.onSurface().toULong()),
        fontSize = with(density) { digitalTextSize.toSp() },
        fontWeight = FontWeight.Light,
        shadow = Shadow(
            color = Color(ink.primaryContainer().toULong()).copy(alpha = 0.5f),
            offset = Offset.Zero,
            blurRadius = 8.0f),
        textAlign = TextAlign.Center)
    Column(
        modifier, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BasicText(timeText, style = style, maxLines = 1)
        // The date line reuses the time style, including its shadow. A null weight falls back to
        // the default weight.
        if (showDate) BasicText(
            formatDate(
                time, "EEEEMMMMd"
            ), style = style.copy(fontSize = with(density) { dateTextSize.toSp() }, fontWeight = null),
            maxLines = 1)
    }
}

/** Ink picked from the theme's surface luminance: 1 on a light surface, 0 on a dark one. */
@Composable
@JvmName("defaultColors")
fun panelInk(): AlphaColors = AlphaColors(
    if (MaterialTheme.colorScheme.surface.luminance() > 0.5f) 1f else 0f)

@get:JvmName("getPreviewSize")
val faceMargin = 96.dp

/** Renders a face with the density multiplied by [scale] (font scale unchanged), so sizes,
 *  strokes and text scale together. */
@Composable
private fun ScaledFace(
    look: ClockStyle,
    showDate: Boolean,
    now: LocalDateTime,
    scale: Float,
    ink: AlphaColors,
) {
    val density = LocalDensity.current
    // Only density is scaled. Text sizes here come from dp via toSp, so they grow with the dial,
    // while the user's font scale is kept.
    CompositionLocalProvider(
        LocalDensity provides Density(
            density.density * scale,
            density.fontScale
        )
    ) {
        ClockFace(
            look,
            showDate,
            now,
            ink,
            Modifier.fillMaxSize()
        )
    }
}

@Composable
@JvmName("ClockFace")
fun drawScaledFace(
    look: ClockStyle,
    showDate: Boolean,
    now: LocalDateTime,
    scale: Float,
    ink: AlphaColors,
) {
    ScaledFace(look, showDate, now, scale, ink)
}

private fun formatDate(time: LocalDateTime, skeleton: String): String {
    val locale = AppContext.instance.locale
    return time.format(
        DateTimeFormatter.ofPattern(
            DateFormat.getBestDateTimePattern(locale, skeleton),
            locale
        )
    )
}

// ----- analog clock-face dial -----
private fun drawAnalogDial(
    scope: DrawScope,
    time: LocalDateTime,
    ink: AlphaColors,
) = with(scope) {
    // The smaller side sets the radius, so a non-square canvas still fits a round dial.
    val radius = size.minDimension / 2f
    val stroke = radius * 0.035f
    // The outline stroke is centered on its path, so pulling in by one stroke width keeps it
    // inside the canvas.
    val clock = radius - stroke
    // Face: translucent filled disc with an outline.
    drawCircle(
        Color(ink.onSurface().toULong()).copy(alpha = 0.18f), clock, center)
    drawCircle(
        Color(ink.onSurface().toULong()).copy(alpha = 0.50f), clock, center, style = Stroke(stroke))
    // Tick marks: twelve hour ticks, longer at the quarter hours.
    for (tick in 0 until 12) {
        // Each tick is PI/6 (30 degrees) apart.
        val angle = tick * PI / 6
        val outer = 0.86f * radius
        // Ticks 0, 3, 6 and 9 start closer to the center, so the quarter-hour marks are longer.
        val inner = if (tick % 3 == 0) 0.72f * radius else 0.78f * radius
        drawLine(
            Color(ink.onSurface().toULong()).copy(alpha = 0.70f), scope.pointOnCircle(angle, inner),
            scope.pointOnCircle(angle, outer), stroke, StrokeCap.Round)
    }
    // Hands. Clock angles: 0 = 12 o'clock, increasing clockwise.
    val minuteFrac = time.minute + time.second / 60f
    // This is the hour position on a 12-hour dial, advanced by the minutes. At 14:30, 2 + 30/60 =
    // 2.5, giving 2.5 * PI/6 = 75 degrees.
    val hourFrac = (time.hour % 12) + minuteFrac / 60f
    drawLine(
        Color(ink.onSurface().toULong()), center, scope.pointOnCircle(hourFrac * PI / 6, 0.50f * radius),
        stroke * 2.4f, StrokeCap.Round)
    drawLine(
        Color(ink.onSurface().toULong()), center, scope.pointOnCircle(minuteFrac * PI / 30, 0.74f * radius),
        stroke * 1.6f, StrokeCap.Round)
    // The hub is drawn last so it covers where the two hands meet at the center.
    drawCircle(
        Color(ink.onSurface().toULong()), stroke * 2.2f, center)
}

/**
 * Angle 0 points to 12 o'clock and grows clockwise. x uses sin, and y subtracts cos because screen
 * y grows downward.
 */
private fun DrawScope.pointOnCircle(angle: Double, radius: Float): Offset = Offset(
    x = center.x + (sin(angle) * radius).toFloat(),
    y = center.y - (cos(angle) * radius).toFloat())

@get:JvmName("getScaleRange")
val handStroke = 0.5f..3f
@get:JvmName("getMinSize")
val tickLength = 24.dp
