package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlin.math.roundToInt

/**
 * The phone side's icon page: the phone's own icons or one of the installed icon packs (the apps
 * registered under the packs' theme actions), chosen through the icon style the launcher screen
 * provides; the launcher then queries its apps again. Below, the style's themed icons (with how
 * many of the phone's icons are adaptive, one colour on a backdrop, or other), icons derived for
 * apps without a monochrome layer, icons without their ground, and the size of the mark.
 */
@Composable
fun iconPackSettings() {
    val context = LocalContext.current
    val binding = IconThemeUtils.getDefaultStyleHolder().current as IconStyleBinding
    val style = binding.style
    @Suppress("UNCHECKED_CAST")
    val packs = remember { IconThemeUtils.getThemePackages(context) as List<PackageLabel> }
    val counts = produceState<Any?>(null) { StoreDeviceInfoCoroutine(context).runSuspend(this) }.value as IconCounts?
    fun choose(pack: String?, themed: Boolean = style.themed, derive: Boolean = style.derive, bare: Boolean = style.bare, markSize: Float = style.markSize) {
        binding.onChange.invoke(style.copy(pack, themed, derive, bare, markSize, style.lightBack, style.lightFore, style.darkBack, style.darkFore))
    }
    settingsGroup(stringResource(R.string.iconPacks)) {
        toggleSetting(stringResource(R.string.iconPackNone), style.pack == null) { if (it) choose(null) }
        for (pack in packs) {
            toggleSetting(pack.label, style.pack == pack.packageName) { choose(if (it) pack.packageName else null) }
        }
    }
    settingsGroup {
        toggleSetting(stringResource(R.string.iconThemed), style.themed, counts?.let { stringResource(R.string.iconCounts, it.adaptive, it.palette, it.other) }) { choose(style.pack, themed = it) }
        toggleSetting(stringResource(R.string.iconDerive), style.derive) { choose(style.pack, derive = it) }
        toggleSetting(stringResource(R.string.iconBare), style.bare) { choose(style.pack, bare = it) }
        @Suppress("UNCHECKED_CAST")
        valueSetting(stringResource(R.string.iconMarkSize), style.markSize, IconThemeUtils.getMarkSizeRange() as ClosedFloatingPointRange<Float>, { "${(it * 100).roundToInt()}%" }) { choose(style.pack, markSize = it) }
    }
}
