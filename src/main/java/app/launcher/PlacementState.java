/*
 * Holds one placement: a required g_2 anchor plus a CanvasObject, a LinkTarget2 and an a_2 dismiss
 * value, each of which may be null, all fixed at construction.
 */
package app.launcher;

import b3.a_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import n0.g_2;

final class PlacementState {
    private final g_2 anchor;
    private final a_2 onDismiss;
    private final CanvasObject sheet;
    private final LinkTarget2 target;

    public PlacementState(g_2 anchor, CanvasObject desktopIcon, LinkTarget2 linkTarget2, a_2 callback) {
        // Only the anchor is checked, and the failure names it "at"; the other three arguments are
        // stored even when null.
        Intrinsics.checkNotNullParameter(anchor, "at");
        this.anchor = anchor;
        this.sheet = desktopIcon;
        this.target = linkTarget2;
        this.onDismiss = callback;
    }

    public final g_2 getAnchor() {
        return this.anchor;
    }

    public final CanvasObject getSheet() {
        return this.sheet;
    }

    public final LinkTarget2 getTarget() {
        return this.target;
    }

    public final a_2 getOnDismiss() {
        return this.onDismiss;
    }

    /**
     * This is the default-argument form. Mask bits 2, 4 and 8 replace the icon, target and
     * callback with null, and bit 1 is ignored because the anchor has no default. For example,
     * mask 6 keeps only the anchor and callback.
     */
    public PlacementState(g_2 itemBounds, CanvasObject desktopIcon, LinkTarget2 linkTarget2, a_2 callback, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(itemBounds, (mask & 2) != 0 ? null : desktopIcon, (mask & 4) != 0 ? null : linkTarget2, (mask & 8) != 0 ? null : callback);
    }
}
