package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * The phone side's icon page: the phone's own icons or one of the installed icon packs (the apps
 * registered under the packs' theme actions), chosen through the icon style the launcher screen
 * provides; the launcher then queries its apps again.
 */
@Composable
fun iconPackSettings() {
    val context = LocalContext.current
    val binding = IconThemeUtils.getDefaultStyleHolder().current as StyleBinding2
    val style = binding.style
    @Suppress("UNCHECKED_CAST")
    val packs = remember { IconThemeUtils.getThemePackages(context) as List<PackageLabel> }
    fun choose(pack: String?) {
        binding.onChange.invoke(style.copy(pack, style.themed, style.derive, style.bare, style.markSize, style.lightBack, style.lightFore, style.darkBack, style.darkFore))
    }
    settingsGroup(stringResource(R.string.iconPacks)) {
        toggleSetting(stringResource(R.string.iconPackNone), style.pack == null) { if (it) choose(null) }
        for (pack in packs) {
            toggleSetting(pack.label, style.pack == pack.packageName) { choose(if (it) pack.packageName else null) }
        }
    }
}
