package app.launcher

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * State of the backdrop media dropdown: whether it is open, and whether the last copy of a picked
 * picture or video failed.
 */
class DropdownToggleState {
    var expanded by mutableStateOf(false)
    var failed by mutableStateOf(false)
}

/**
 * The copied media paths by backdrop source, read from their state.
 */
fun inverse(state: State<MutableMap<BackgroundType, String>>): MutableMap<BackgroundType, String> =
    state.value

/**
 * The backdrop page's own rows for canvas [canvasId]: the solid colour, and the own picture or
 * video, picked through the phone's document picker and copied into the app's files (the older copy
 * goes), which then becomes the source; the picture tiled or covering, and its zoom.
 */
@Composable
fun backdropOwnMedia(canvasId: Long, style: BackdropStyle, onChange: (BackdropStyle) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val toggle = remember { DropdownToggleState() }
    val paths = remember { mutableStateOf(mutableMapOf<BackgroundType, String>()) }
    // The picker answers later: the copy lands on the style as it is then.
    val latest by rememberUpdatedState(style)
    // The source asked for: Tile (a picture) or Video.
    val asked = remember { mutableStateOf(BackgroundType.Tile) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) {
            toggle.expanded = false
            return@rememberLauncherForActivityResult
        }
        val source = asked.value
        scope.launch {
            LoadMediaUriCoroutine(context, canvasId, uri, source, toggle, paths).runSuspend(this)
            inverse(paths)[source]?.let { path ->
                val s = latest
                val video = source == BackgroundType.Video
                onChange(s.copy(s.color, source, if (video) s.image else path, if (video) path else s.ownVideo, s.tiled, s.imageScale, s.videoScale, s.tileAlpha, s.parallax))
            }
        }
    }
    ColorSetting(stringResource(R.string.backdropColor), style.color, false) {
        onChange(style.copy(it, style.source, style.image, style.ownVideo, style.tiled, style.imageScale, style.videoScale, style.tileAlpha, style.parallax))
    }
    for ((source, label, type) in listOf(Triple(BackgroundType.Tile, R.string.backdropPickImage, "image/*"), Triple(BackgroundType.Video, R.string.backdropPickVideo, "video/*"))) {
        Text(
            stringResource(label),
            Modifier.fillMaxWidth().clickable {
                toggle.failed = false
                toggle.expanded = true
                asked.value = source
                picker.launch(arrayOf(type))
            }.padding(vertical = 10.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    toggleSetting(stringResource(R.string.backdropTiled), style.tiled) {
        onChange(style.copy(style.color, style.source, style.image, style.ownVideo, it, style.imageScale, style.videoScale, style.tileAlpha, style.parallax))
    }
    valueSetting(stringResource(R.string.backdropImageScale), style.imageScale, 0.25f..4f, { "${(it * 100).roundToInt()}%" }) {
        onChange(style.copy(style.color, style.source, style.image, style.ownVideo, style.tiled, it, style.videoScale, style.tileAlpha, style.parallax))
    }
    if (toggle.failed) Text(stringResource(R.string.backdropCopyFailed), color = MaterialTheme.colorScheme.error)
}
