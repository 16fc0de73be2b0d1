/*
 * Immutable picture description: an image, a long focus value, a zoomable flag and an overlay.
 */
package app.launcher;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import o0.W_2;

public final class PictureInfo {
    private final W_2 image;
    private final long focusValue;
    private final boolean zoomable;
    private final W_2 overlay;

    public PictureInfo(W_2 image, long focusValue, boolean zoomable, W_2 overlay, DefaultConstructorMarker marker) {
        this(image, focusValue, zoomable, overlay);
    }

    public final W_2 getOverlay() {
        return this.overlay;
    }

    public final boolean isZoomable() {
        return this.zoomable;
    }

    public final long getFocusValue() {
        return this.focusValue;
    }

    public final W_2 getImage() {
        return this.image;
    }

    /**
     * Only image goes to Intrinsics.g; overlay is stored as passed and may be whatever the caller
     * gives. The public constructor ignores its DefaultConstructorMarker and forwards here.
     */
    private PictureInfo(W_2 image, long focusValue, boolean zoomable, W_2 overlay) {
        Intrinsics.g(image, "image");
        this.image = image;
        this.focusValue = focusValue;
        this.zoomable = zoomable;
        this.overlay = overlay;
    }
}
