package app.launcher

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

// The dispose half: turning the keep-screen-on flag back off when the screen
// leaves composition.
class ScreenOnReleaser(private val keepOn: View) : DisposableEffectResult {
  /**
   * Always sets false, whatever the flag held before the effect.
   */
  override fun dispose() { keepOn.keepScreenOn = false }
}
