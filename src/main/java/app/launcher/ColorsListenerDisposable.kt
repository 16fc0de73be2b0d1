/*
 * Unregisters the wallpaper colour listener from its manager when the owning Compose effect is
 * disposed.
 */
package app.launcher

import android.app.WallpaperManager
import androidx.compose.runtime.DisposableEffectResult

class ColorsListenerDisposable(
    private val manager: WallpaperManager,
    private val listener: WallpaperManager.OnColorsChangedListener
) : DisposableEffectResult {
    override fun dispose() {
        manager.removeOnColorsChangedListener(listener)
    }
}
