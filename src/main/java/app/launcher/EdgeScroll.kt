package app.launcher

import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

/**
 * While [held] gives a carried object and its finger's screen point, scrolls the canvas toward
 * the screen edge the finger rests near, each edge after its delay in [style] (ScrollAnimator
 * ramps the speed up), the viewport kept over the canvas; the object moves along under the finger.
 */
suspend fun ItemLayoutController.edgeScroll(style: EdgeScrollStyle, held: () -> CarriedState?) {
    val horizontal = ScrollAnimator()
    val vertical = ScrollAnimator()
    val edge = EDGE_DP * density.density
    var last = SystemClock.uptimeMillis() * 1_000_000L
    while (true) {
        // A step about each frame's time.
        delay(16L)
        val now = SystemClock.uptimeMillis() * 1_000_000L
        val carried = held() ?: return
        val item = carried.standIn
        val at = Offset(carried.screen)
        val dx = if (at.x < edge) -1f else if (at.x > viewportSize.width - edge) 1f else 0f
        val dy = if (at.y < edge) -1f else if (at.y > viewportSize.height - edge) 1f else 0f
        // A finger moving along the edge by more than the edge's width restarts its delay.
        val speed = Offset(
            horizontal.update(dx, at.y, now, if (dx < 0f) style.leftMs else style.rightMs, edge),
            vertical.update(dy, at.x, now, if (dy < 0f) style.topMs else style.bottomMs, edge),
        ) * (SPEED_DP * density.density * (now - last) / 1e9f / zoom)
        last = now
        if (speed != Offset.Zero) {
            val before = panOffset
            panOffset += speed
            clampPanOffset()
            setItemOffset(item, clampItemOffset(item, positionOf(item) + panOffset - before))
        }
    }
}

/** The width of the screen's edge zone, and the canvas speed at full ramp, in dp and dp a second. */
private const val EDGE_DP = 32f
private const val SPEED_DP = 600f
