package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import m.G_2
import androidx.compose.ui.geometry.Offset

/**
 * After a quarter of [startMillis], shows [offset] in [flag] and animates
 * [animatable] from 0 to 1; [flag] is cleared once the animation ends or fails.
 */
internal class TouchFlashAnimation(
    private val startMillis: Long,
    private val offset: Offset,
    private val animatable: Animatable<Float, *>,
    private val flag: MutableState<Any?>,
) {
    suspend fun CoroutineScope.runSuspend() {
        // Example: startMillis 400 waits 100 ms; the float product is truncated by toLong.
        delay((startMillis * 0.25f).toLong())
        setColorStateTwo(flag, offset)
        try {
            animatable.snapTo(0.0f)
            animatable.animateTo(1.0f, animationSpec = tween(1050, easing = G_2.d()))
        } finally {
            // finally also runs on cancellation, so an interrupted animation still clears the
            // flag.
            setColorStateTwo(flag, null)
        }
    }
}
