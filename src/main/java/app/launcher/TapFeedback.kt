package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One tap (PointerWaitCoroutine calls it on the first down of each gesture): flips [state],
 * and in [scope] animates [label] to the new state (1 on, 0 off); [pressed] is true while
 * that animation runs.
 */
internal fun handleTap(
    scope: CoroutineScope,
    state: MutableState<Boolean>,
    label: Animatable<Float, AnimationVector1D>,
    pressed: MutableState<Boolean>,
) {
    state.value = !state.value
    pressed.value = true
    val on = state.value
    scope.launch {
        try {
            label.animateTo(if (state.value) 1f else 0f)
        } finally {
            if (state.value == on) pressed.value = false
        }
    }
}
