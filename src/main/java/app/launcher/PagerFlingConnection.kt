package app.launcher

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

// Feeds horizontal drag deltas the pages leave unused into the pager, then
// settles on a page when the fling starts and reports a page turn.
internal class PagerFlingConnection(
    private val pager: PagerState,
    private val threshold: Float,
    private val onTurned: (Int) -> Unit,
) : NestedScrollConnection {
    /**
     * The pager's offset from pageIndex that this connection applied; zero means no shift is in
     * progress.
     */
    private var residual = 0f
    private var pageIndex = 0

    // Hands the horizontal drag left over by the child to the pager.
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (available.x == 0f || source != NestedScrollSource.Drag) return Offset.Zero
        // Negated in and out to convert between offsets and pager scroll deltas; the result
        // reports what was consumed.
        return Offset(-consumeDelta(-available.x), 0f)
    }

    // While the pager is already shifted, it takes the drag before the child does.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (residual == 0f || source != NestedScrollSource.Drag) return Offset.Zero
        return Offset(-consumeDelta(-available.x), 0f)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Returning all the velocity stops the child from flinging while the pager settles.
        if (residual == 0f) return Velocity.Zero
        settle(-available.x)
        return available
    }

    // Moves the pager by the delta, keeping the total shift within one page,
    // and returns the part actually applied.
    fun consumeDelta(delta: Float): Float {
        if (residual == 0f) pageIndex = pager.currentPage
        val range = pager.layoutInfo.pageSize.toFloat()
        val accumulate = delta + residual
        // A delta that flips the sign of the total shift drops it back to zero.
        val accepted = if (residual == 0f || !(residual * accumulate < 0f)) accumulate else 0f
        val shifted = accepted.coerceIn(-range, range)
        // The pager may apply less at its first or last page; residual tracks only what it
        // applied.
        val applied = pager.dispatchRawDelta(shifted - residual)
        residual += applied
        return applied
    }

    // Turns the page when the shift covered a third of it or the fling was fast
    // enough, otherwise returns to the starting page.
    private suspend fun settle(velocity: Float) {
        val carried = residual
        if (carried == 0f) return
        val dir = if (carried > 0f) 1 else -1
        // With a 900 px page, a shift above 300 px turns it, as does a fling in the shift's
        // direction faster than threshold.
        val landing = abs(carried) > pager.layoutInfo.pageSize / 3f || velocity * dir > threshold
        val destination = if (landing) pageIndex + dir else pageIndex
        // Cleared before the suspending animation, so a drag arriving meanwhile starts a new
        // shift.
        residual = 0f
        pager.animateScrollToPage(destination, 0f)
        if (landing) onTurned(destination)
    }
}
