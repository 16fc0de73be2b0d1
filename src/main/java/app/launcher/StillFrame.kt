package app.launcher

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Registers the function that copies the video backdrop's current frame, or clears it with null.
 * A suspend function is a Function1 over its continuation on the JVM, which is how ActionState
 * keeps it.
 */
@Suppress("UNCHECKED_CAST")
fun ActionState.setFrameCapture(capture: (suspend () -> ImageBitmap?)?) {
    storeFrameCapture(capture as ((Any?) -> Any?)?)
}
