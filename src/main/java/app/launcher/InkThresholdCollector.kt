package app.launcher

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class InkThresholdCollector(
    private val state: MutableState<Boolean>
) : FlowCollector<Float> {
    suspend fun emitInk(luminance: Float) {
        // Hysteresis: don't flip ink until the picture is clearly light/dark, so a tile near the threshold doesn't flicker.
        val wasInk = getInkFlag(state)
        // Turns on above 0.21 and off only at or below 0.15; at 0.18 it keeps its state.
        val isInk = if (wasInk) luminance > 0.15f else luminance > 0.21000001f
        setInkFlag(state, isInk)
    }

    override suspend fun emit(value: Float) {
        emitInk(value)
    }
}
