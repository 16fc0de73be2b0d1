package app.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Ref
import androidx.compose.ui.res.stringResource
import kotlin.math.roundToInt

// The settings pages of the canvas tabs (grid, movement, bounds) and of the phone tab (edge
// scroll). Each shows the given value and hands every edit to onChange as a new copy; the ranges
// are the ones the settings store clamps to when it loads them.

private fun whole(value: Float): String = value.roundToInt().toString()

/** Canvas tab one: the grid's columns (4 to 8), the gap between cells (0 to 40 dp) and the snap (0 to 8). */
@Composable
fun applyGridStyle(style: GridStyle, onChange: (GridStyle) -> Unit) {
    settingsGroup {
        valueSetting(stringResource(R.string.gridColumns), style.columns.toFloat(), 4f..8f, ::whole, steps = 3) {
            onChange(style.copy(it.roundToInt(), style.gap, style.snap, style.snapCanvas, style.followFinger, style.showDots, style.flingPages, style.freeCanvas, style.freeZoom, style.mobility))
        }
        valueSetting(stringResource(R.string.gridGap), style.gap, 0f..40f, ::whole) {
            onChange(style.copy(style.columns, it, style.snap, style.snapCanvas, style.followFinger, style.showDots, style.flingPages, style.freeCanvas, style.freeZoom, style.mobility))
        }
        valueSetting(stringResource(R.string.gridSnap), style.snap.toFloat(), 0f..8f, ::whole, steps = 7) {
            onChange(style.copy(style.columns, style.gap, it.roundToInt(), style.snapCanvas, style.followFinger, style.showDots, style.flingPages, style.freeCanvas, style.freeZoom, style.mobility))
        }
    }
}

/** Canvas tab two: how the canvas moves (the six switches of the grid style and its mobility, 0 to 1). */
@Composable
fun settingRow(style: GridStyle, onChange: (GridStyle) -> Unit) {
    settingsGroup {
        toggleSetting(stringResource(R.string.gridSnapCanvas), style.snapCanvas) {
            onChange(style.copy(style.columns, style.gap, style.snap, it, style.followFinger, style.showDots, style.flingPages, style.freeCanvas, style.freeZoom, style.mobility))
        }
        toggleSetting(stringResource(R.string.gridFollowFinger), style.followFinger) {
            onChange(style.copy(style.columns, style.gap, style.snap, style.snapCanvas, it, style.showDots, style.flingPages, style.freeCanvas, style.freeZoom, style.mobility))
        }
        toggleSetting(stringResource(R.string.gridShowDots), style.showDots) {
            onChange(style.copy(style.columns, style.gap, style.snap, style.snapCanvas, style.followFinger, it, style.flingPages, style.freeCanvas, style.freeZoom, style.mobility))
        }
        toggleSetting(stringResource(R.string.gridFlingPages), style.flingPages) {
            onChange(style.copy(style.columns, style.gap, style.snap, style.snapCanvas, style.followFinger, style.showDots, it, style.freeCanvas, style.freeZoom, style.mobility))
        }
        toggleSetting(stringResource(R.string.gridFreeCanvas), style.freeCanvas) {
            onChange(style.copy(style.columns, style.gap, style.snap, style.snapCanvas, style.followFinger, style.showDots, style.flingPages, it, style.freeZoom, style.mobility))
        }
        toggleSetting(stringResource(R.string.gridFreeZoom), style.freeZoom) {
            onChange(style.copy(style.columns, style.gap, style.snap, style.snapCanvas, style.followFinger, style.showDots, style.flingPages, style.freeCanvas, it, style.mobility))
        }
        valueSetting(stringResource(R.string.mobility), style.mobility, 0f..1f, { whole(it * 100) + "%" }) {
            onChange(style.copy(style.columns, style.gap, style.snap, style.snapCanvas, style.followFinger, style.showDots, style.flingPages, style.freeCanvas, style.freeZoom, it))
        }
    }
}

/** Canvas tab three: endless scrolling per axis, and the pages the canvas reaches each way (0 to 10). */
@Composable
fun boundsSettingsWrapper(bounds: CanvasBounds, onChange: (CanvasBounds) -> Unit) {
    settingsGroup {
        toggleSetting(stringResource(R.string.boundsHorizontalInfinite), bounds.horizontalInfinite) {
            onChange(bounds.copy(it, bounds.verticalInfinite, bounds.left, bounds.right, bounds.up, bounds.down))
        }
        toggleSetting(stringResource(R.string.boundsVerticalInfinite), bounds.verticalInfinite) {
            onChange(bounds.copy(bounds.horizontalInfinite, it, bounds.left, bounds.right, bounds.up, bounds.down))
        }
        valueSetting(stringResource(R.string.boundsLeft), bounds.left.toFloat(), 0f..10f, ::whole, steps = 9) {
            onChange(bounds.copy(bounds.horizontalInfinite, bounds.verticalInfinite, it.roundToInt(), bounds.right, bounds.up, bounds.down))
        }
        valueSetting(stringResource(R.string.boundsRight), bounds.right.toFloat(), 0f..10f, ::whole, steps = 9) {
            onChange(bounds.copy(bounds.horizontalInfinite, bounds.verticalInfinite, bounds.left, it.roundToInt(), bounds.up, bounds.down))
        }
        valueSetting(stringResource(R.string.boundsUp), bounds.up.toFloat(), 0f..10f, ::whole, steps = 9) {
            onChange(bounds.copy(bounds.horizontalInfinite, bounds.verticalInfinite, bounds.left, bounds.right, it.roundToInt(), bounds.down))
        }
        valueSetting(stringResource(R.string.boundsDown), bounds.down.toFloat(), 0f..10f, ::whole, steps = 9) {
            onChange(bounds.copy(bounds.horizontalInfinite, bounds.verticalInfinite, bounds.left, bounds.right, bounds.up, it.roundToInt()))
        }
    }
}

/**
 * Canvas backdrop: where it comes from (the system wallpaper, a solid colour, an own picture
 * tiled, an own video). A picture or video source is taken only once one has been chosen.
 */
@Composable
fun backdropSettings(style: BackdropStyle, onChange: (BackdropStyle) -> Unit) {
    // No backdrop source is a Pro feature: no tile shows the Pro badge.
    val noPro: (Any?) -> Boolean = { false }
    @Suppress("UNCHECKED_CAST")
    backdropSourcePicker(style, noPro as (Any?) -> Unit) { chosen ->
        val source = chosen as BackgroundType
        val usable = when (source) {
            BackgroundType.Tile -> style.image != null
            BackgroundType.Video -> style.ownVideo != null
            else -> true
        }
        if (usable) {
            onChange(style.copy(style.color, source, style.image, style.ownVideo, style.tiled, style.imageScale, style.videoScale, style.tileAlpha, style.parallax))
        }
    }
}

/** Canvas blobs: the metaballs' colour and how far they show (0 to 3). */
@Composable
fun metaballSettings(style: MetaballStyle, onChange: (MetaballStyle) -> Unit) {
    settingsGroup {
        ColorSetting(stringResource(R.string.blob_color), style.color, false) {
            onChange(style.copy(style.visibility, style.layers, it, style.innerRadius, style.outerRadius, style.innerAlpha, style.outerAlpha, style.stickiness))
        }
        valueSetting(stringResource(R.string.blobVisibility), style.visibility, 0f..3f, { whole(it * 100) + "%" }) {
            onChange(style.copy(it, style.layers, style.color, style.innerRadius, style.outerRadius, style.innerAlpha, style.outerAlpha, style.stickiness))
        }
    }
}

/**
 * Canvas plates, for icons and for panels: the plate on or off, its colour, its opacity and its
 * picture (framed square). Each row is a [CanvasPlateSettingsBody]: its fields can be linked
 * between icons and panels (a change then reaches both), and the [objects] of the kind that hold
 * values of their own can be reset to the canvas's ([onReset] runs after).
 */
@Composable
fun plateSettings(styles: PlateStyles, objects: List<CanvasObject>, onChange: (PlateStyles) -> Unit, onReset: () -> Unit) {
    // The styles as last changed, so a change builds on the one before it within one frame.
    val source = remember { Ref.ObjectRef<PlateStyles>() }
    source.element = styles
    for (kind in WidgetKind.entries) {
        val style = styles.styleFor(kind)
        val body = CanvasPlateSettingsBody(objects, kind, styles, source, onChange, onReset)
        val change = { field: StyleProperty, changed: PlateStyle ->
            updateStyles(source, onChange, source.element.applyField(kind, field, changed))
        }
        val title = if (kind == WidgetKind.Icon) R.string.plateIcons else R.string.platePanels
        settingsGroup(stringResource(title)) {
            body(listOf(StyleProperty.On)) {
                toggleSetting(stringResource(if (kind == WidgetKind.Icon) R.string.plateIconsOn else R.string.platePanelsOn), style.isOn) {
                    change(StyleProperty.On, style.copy(it, style.color, style.opacity, style.corner, style.border, style.borderColor, style.picture, style.pictureFocus, style.pictureZoom, style.isPictured))
                }
            }
            body(listOf(StyleProperty.Color)) {
                ColorSetting(stringResource(R.string.plateColor), style.color, false) {
                    change(StyleProperty.Color, style.copy(style.isOn, it, style.opacity, style.corner, style.border, style.borderColor, style.picture, style.pictureFocus, style.pictureZoom, style.isPictured))
                }
            }
            body(listOf(StyleProperty.Opacity)) {
                valueSetting(stringResource(R.string.plateOpacity), style.opacity, 0f..1f, { whole(it * 100) + "%" }) {
                    change(StyleProperty.Opacity, style.copy(style.isOn, style.color, it, style.corner, style.border, style.borderColor, style.picture, style.pictureFocus, style.pictureZoom, style.isPictured))
                }
            }
            // The body goes in a lambda: handed on as a function, the class's invoke is not reached.
            platePicture(style, 1f, { fields, row -> body(fields, row) }) { change(StyleProperty.Picture, it) }
        }
    }
}

/** Phone tab: how long a drag rests at each screen edge before the canvas scrolls, and the page-turn time (0 to 2000 ms). */
@Composable
fun decorateEdgeScroll(style: EdgeScrollStyle, onChange: (EdgeScrollStyle) -> Unit) {
    settingsGroup {
        valueSetting(stringResource(R.string.edgeScrollLeft), style.leftMs.toFloat(), 0f..2000f, ::whole) {
            onChange(style.copy(it.roundToInt().toLong(), style.topMs, style.rightMs, style.bottomMs, style.pageTurnMs))
        }
        valueSetting(stringResource(R.string.edgeScrollTop), style.topMs.toFloat(), 0f..2000f, ::whole) {
            onChange(style.copy(style.leftMs, it.roundToInt().toLong(), style.rightMs, style.bottomMs, style.pageTurnMs))
        }
        valueSetting(stringResource(R.string.edgeScrollRight), style.rightMs.toFloat(), 0f..2000f, ::whole) {
            onChange(style.copy(style.leftMs, style.topMs, it.roundToInt().toLong(), style.bottomMs, style.pageTurnMs))
        }
        valueSetting(stringResource(R.string.edgeScrollBottom), style.bottomMs.toFloat(), 0f..2000f, ::whole) {
            onChange(style.copy(style.leftMs, style.topMs, style.rightMs, it.roundToInt().toLong(), style.pageTurnMs))
        }
        valueSetting(stringResource(R.string.edgeScrollPageTurn), style.pageTurnMs.toFloat(), 0f..2000f, ::whole) {
            onChange(style.copy(style.leftMs, style.topMs, style.rightMs, style.bottomMs, it.roundToInt().toLong()))
        }
    }
}
