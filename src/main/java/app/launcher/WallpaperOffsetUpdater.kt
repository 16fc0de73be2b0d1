/*
 * Forwards each emitted offset to WallpaperManager as this window's wallpaper offsets.
 */
package app.launcher

import android.app.WallpaperManager
import android.view.View
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.FlowCollector

internal class WallpaperOffsetUpdater(
        private val view: View,
        private val manager: WallpaperManager
) : FlowCollector<Offset> {

    override suspend fun emit(value: Offset) {
        // Offsets are dropped while the view has no window token.
        view.windowToken?.let { windowToken ->
            manager.setWallpaperOffsets(windowToken, value.x, value.y)
        }
    }
}
