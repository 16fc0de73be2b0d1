/*
 * Wraps an AppWidgetProviderInfo with its display labels and previews, and works out how many grid
 * cells the widget takes. getSize uses the provider's target cell counts when they are set, and
 * otherwise derives the cells from the minimum pixel size. The eager preview is kept as given.
 * loadPreview is wrapped in a Lazy and runs only when getLazyPreview first asks for the value.
 */
package app.launcher;

import O2.Lazy;
import O2.LazyKt;

import android.appwidget.AppWidgetProviderInfo;
import android.graphics.drawable.Drawable;

import b3.Function0;

import c1.r_2;

import c3.Intrinsics;

import h3.RangesKt;

public final class WidgetInfo {
    private final AppWidgetProviderInfo widgetInfo;
    private final String label;
    private final String appLabel;
    private final Drawable preview;
    private final Lazy lazyPreview;

    public WidgetInfo(AppWidgetProviderInfo info, String label, String appLabel, Drawable preview, Function0 loadPreview) {
        Intrinsics.g(info, "info");
        Intrinsics.g(label, "label");
        Intrinsics.g(appLabel, "appLabel");
        Intrinsics.g(loadPreview, "loadPreview");
        this.widgetInfo = info;
        this.label = label;
        this.appLabel = appLabel;
        this.preview = preview;
        this.lazyPreview = LazyKt.b(loadPreview);
    }

    /**
     * Converts pixels to dp by dividing by density, then computes cells = ceil((dp + 30) / 70),
     * bounded against 1 by RangesKt.e. For example, 300 px at density 2.0 is 150 dp, and (150 +
     * 30) / 70 ≈ 2.57 rounds up to 3 cells.
     */
    private static final int cellsFor(float f, int i) {
        return RangesKt.e((int) ((float) Math.ceil((i / f + 30.0f) / 70.0f)), 1);
    }

    public final long getSize(float density) {
        Integer targetWidth = this.widgetInfo.targetCellWidth;
        int targetWidthValue = targetWidth.intValue();
        // A target of zero or less counts as unset, and the minimum-size estimate is used instead.
        if (targetWidthValue <= 0) {
            targetWidth = null;
        }

        int cols = targetWidth != null ? targetWidth.intValue() : cellsFor(density, this.widgetInfo.minWidth);
        Integer targetHeight = this.widgetInfo.targetCellHeight;
        if (targetHeight.intValue() <= 0) {
            targetHeight = null;
        }
        int rows = targetHeight != null ? targetHeight.intValue() : cellsFor(density, this.widgetInfo.minHeight);
        // Columns go in the high 32 bits and rows in the low 32. Masking rows keeps sign extension
        // from spilling into the column bits; for example, 3 columns and 2 rows pack to (3 << 32)
        // | 2.
        return r_2.c(((long) rows & 0xFFFFFFFFL) | ((long) cols << 32));
    }

    public final Drawable getPreview() {
        return this.preview;
    }

    public final String getAppLabel() {
        return this.appLabel;
    }

    public final AppWidgetProviderInfo getInfo() {
        return this.widgetInfo;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Drawable getLazyPreview() {
        return (Drawable) this.lazyPreview.getValue();
    }

    public final boolean hasNoPreview() {
        // A previewImage resource id of 0 means the provider declared no preview image.
        return this.widgetInfo.previewImage == 0;
    }
}
