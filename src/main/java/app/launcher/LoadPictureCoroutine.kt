package app.launcher

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for loading a picture from [uri] into the cache. Clears the pending flag,
 * passes a successful result to the current callback and, on failure, shows the error in the
 * message field.
 */
class LoadPictureCoroutine(
    private val cache: PictureCache,
    private val uri: Uri,
    private val pending: MutableState<Boolean>,
    private val onResult: State<(String) -> Unit>,
    private val errorText: MutableState<String?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = cache.cachePicture(uri)
        // Pending is cleared before either outcome is handled, so a failed load also clears it.
        pending.value = false
        // The callback is read after loading, so a callback replaced during the load still gets
        // the result.
        val callback = onResult.value
        result.onSuccess { callback(it) }
        // An exception without a message falls back to its simple class name.
        result.exceptionOrNull()?.let { errorText.value = it.message ?: it::class.java.getSimpleName() }
    }

}
