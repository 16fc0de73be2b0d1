package app.launcher;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import java.util.Set;

/**
 * A captured object look: the resolved plate style, the style fields the object overrides, and
 * its blob and content alpha values. CanvasObject.captureLook builds it and applyLook restores
 * it; fields outside `fields` go back to inheriting from the settings style.
 */
public final class PlateInfo {
    private final PlateStyle style;
    private final Set fields;
    private final ColorSource blobColor;
    private final Float blobVisibility;
    private final float blobSize;
    private final float contentAlpha;

    public PlateInfo(PlateStyle style, Set fields, ColorSource blobColor, Float blobVisibility, float blobSize, float contentAlpha) {
        Intrinsics.g(style, "style");
        Intrinsics.g(fields, "fields");
        this.style = style;
        this.fields = fields;
        this.blobColor = blobColor;
        this.blobVisibility = blobVisibility;
        this.blobSize = blobSize;
        this.contentAlpha = contentAlpha;
    }

    /**
     * The shape captureLook calls: the seventh argument is a slot the caller always leaves to its
     * default (mask bit 64) and that nothing reads; the marker is ignored.
     */
    public PlateInfo(PlateStyle style, Set fields, ColorSource blobColor, Float blobVisibility, float blobSize, float contentAlpha, Object unused, int mask, DefaultConstructorMarker marker) {
        this(style, fields, blobColor, blobVisibility, blobSize, contentAlpha);
    }

    public final PlateStyle getStyle() {
        return this.style;
    }

    /**
     * The style fields the captured object overrode.
     */
    public final Set getFields() {
        return this.fields;
    }

    public final ColorSource getBlobColor() {
        return this.blobColor;
    }

    public final Float getBlobVisibility() {
        return this.blobVisibility;
    }

    public final float getBlobSize() {
        return this.blobSize;
    }

    public final float getContentAlpha() {
        return this.contentAlpha;
    }
}
