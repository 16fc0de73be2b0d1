/*
 * Turns each emitted value into page updates: possibly a synthetic down event through lightPage,
 * then a snap candidate written to shared state.
 */
package app.launcher

import O2.n_2
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import m3.p0_2
import n0.e_2

/**
 * Handles an emitted position: may start [lightPage] with a
 * [InputEvent.DownEvent] for it, then stores the snap candidate in [flagV].
 */
internal class PageStateCollector(
    private val touch: TouchState,
    private val itemLayout: CanvasState,
    private val zoom: Float,
    private val scope: CoroutineScope,
    private val flagT: MutableState<Any?>,
    private val flagU: MutableState<Any?>,
    private val flagV: MutableState<Any?>,
    private val holder: MutableState<p0_2?>,
    private val animatable: Animatable<*, *>,
    private val flagX: MutableState<Any?>,
) {
    suspend fun emitPageState(n: n_2<*, *>) {
        // A null value ends the call early, so neither lightPage nor the candidate update runs.
        val e: e_2 = (n.b() as e_2?) ?: return
        val job: p0_2? = getStateHolder(holder)
        // lightPage is skipped only when a job exists, its b() returns true and touch is inactive;
        // any other combination dispatches the down event.
        if ((job == null) || !job.b() || touch.isActive()) {
            lightPage(
                itemLayout, touch, zoom, scope, flagT, flagU, flagV,
                holder, animatable, flagX, InputEvent.DownEvent(e.t(), null),
            )
        }
        // This runs after lightPage returns, and lightPage also receives flagV, so the candidate
        // written here wins.
        setOffsetState(flagV, itemLayout.findSnapCandidate(e, corner = true))
    }
}
