package app.launcher

import androidx.compose.runtime.MutableState
import m3.p0_2

// Reads and writes of the states that the page-touch helpers pass around.

/** The job [holder] holds, or null (PageStateCollector reads it before lighting the page). */
internal fun getStateHolder(holder: MutableState<p0_2?>): p0_2? = holder.value

/** Stores [value] in [state] (PageStateCollector stores the snap candidate this way). */
internal fun setOffsetState(state: MutableState<Any?>, value: Any?) {
    state.value = value
}
