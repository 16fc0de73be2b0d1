package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/**
 * The canvas's blobs (MetaballsKt) behind its objects, in [style]: one ball an object, where its
 * centre shows, as large as the object and drawn at its scale, in the object's own blob colour and
 * visibility where it has them. Where the shader can't be built, nothing is added.
 */
@Composable
fun Modifier.canvasBlobs(style: MetaballStyle, viewport: ItemLayoutController): Modifier {
    val density = LocalDensity.current.density
    val balls = remember(style, viewport, density) {
        object : b3.a_2<List<FrameStyle>> {
            override fun invoke() = viewport.items.map { item ->
                FrameStyle(
                    viewport.screenPositionOf(item).packedValue, viewport.scaleOf(item), (offsetOf(item.size) * density).packedValue,
                    item.blobColor?.let { o0.Color.h(it.color) }, item.blobVisibility ?: style.visibility, false, 0f, null,
                )
            }
        }
    }
    return MetaballsKt.metaballs(this as androidx.compose.ui.d_2, style, false, balls, currentComposer as U.m_2, 0, 2) as Modifier
}
