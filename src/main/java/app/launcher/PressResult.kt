package app.launcher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** How a press on an icon was settled while it waited to be claimed. */
internal sealed interface PressResult {
    /** Lifted before it was claimed: a tap. */
    object Released : PressResult

    /** The pointer was lost, or the wait ran out with nothing held. */
    object Cancelled : PressResult

    /** Moved along the parent's scroll axis, so the press is left to the parent. */
    object Yielded : PressResult

    /** A second finger came down. */
    object MultiTouch : PressResult

    /** Claimed by the icon, with the pointer's last position. */
    class Claimed(val position: Offset) : PressResult
}

/** How a claimed press ended while it was watched for a swipe or a long press. */
internal sealed interface HoldResult {
    /** Still held at the long press timeout, with that change. */
    class LongPress(val change: PointerInputChange) : HoldResult

    /** Lifted before the long press timeout. */
    object Released : HoldResult

    /** A swipe that the handler accepted. */
    object Swiped : HoldResult

    /** Neither: moved without an accepted swipe, consumed elsewhere, or lost. */
    object None : HoldResult
}
