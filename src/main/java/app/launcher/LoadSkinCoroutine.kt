/*
 * Reads the skin manifest behind the uri as a canvas group on the IO dispatcher, so reading stays
 * off the caller's thread.
 */
package app.launcher

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runLoad(context: Context, uri: Uri): CanvasGroup? =
    withContext(Dispatchers.IO) {
        SkinArchive.INSTANCE.readManifest(context, uri)
    }
