/*
 * Adapts a one-argument event callback onto lightPage, which needs the page state, touch state,
 * zoom, scope, several mutable states and an animatable besides the event.
 */
package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards an [InputEvent] to [lightPage] together with the captured values.
 */
internal class LightPageAdapter(
    private val items: CanvasState,
    private val touch: TouchState,
    private val zoom: Float,
    private val scope: CoroutineScope,
    private val flagB: MutableState<Any?>,
    private val flagC: MutableState<Any?>,
    private val flagD: MutableState<Any?>,
    private val flagE: MutableState<Any?>,
    private val animatable: Animatable<*, *>,
    private val flagG: MutableState<Any?>,
) {
    /**
     * The same MutableState instances go out on every call, so any value lightPage writes to them
     * is seen by later events.
     */
    fun applyPageTouch(p0: InputEvent) {
        lightPage(
            items, touch, zoom, scope, flagB, flagC, flagD, flagE, animatable, flagG, p0,
        )
    }
}
