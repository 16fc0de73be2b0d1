/*
 * Holds an immutable set of ten grid layout settings: column count, gap, snap, several behaviour
 * flags and a mobility factor. Every path to a new instance ends in the private constructor. The
 * masked public constructor fills in defaults for the arguments whose bits are set. copy$default
 * keeps the current value for each set bit and hands the result to copy. equals and hashCode cover
 * all ten fields in the constructor's parameter order, and gap is compared and hashed through
 * c1.h_2 helpers rather than Float.
 */
package app.launcher;

import c3.h_2;

public final class GridStyle {
    private final int columns;
    private final boolean flingPages;
    private final boolean followFinger;
    private final boolean freeCanvas;
    private final boolean freeZoom;
    private final float gap;
    private final float mobility;
    private final boolean showDots;
    private final int snap;
    private final boolean snapCanvas;

    /**
     * Forwards straight to the private constructor; the trailing marker is never read, so callers
     * pass null.
     */
    public GridStyle(int columns, float gap, int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, float f, h_2 defaultConstructorMarker) {
        this(columns, gap, i, z, z2, z3, z4, z5, z6, f);
    }

    /**
     * Bits 1 through 512 map to the ten parameters in order, and a set bit keeps this instance's
     * value. For example, mask 1019 (all bits except 4) with i2 = 3 yields a copy differing only
     * in snap = 3.
     */
    public static GridStyle copy$default(GridStyle gridStyle, int i, float f, int i2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, float f2, int i3, Object obj) {
        return gridStyle.copy((i3 & 1) != 0 ? gridStyle.columns : i, (i3 & 2) != 0 ? gridStyle.gap : f, (i3 & 4) != 0 ? gridStyle.snap : i2, (i3 & 8) != 0 ? gridStyle.snapCanvas : z, (i3 & 16) != 0 ? gridStyle.followFinger : z2, (i3 & 32) != 0 ? gridStyle.showDots : z3, (i3 & 64) != 0 ? gridStyle.flingPages : z4, (i3 & 128) != 0 ? gridStyle.freeCanvas : z5, (i3 & 256) != 0 ? gridStyle.freeZoom : z6, (i3 & 512) != 0 ? gridStyle.mobility : f2);
    }

    /**
     * Applies no validation, so any column count, gap or mobility value, including negative ones,
     * is accepted as given.
     */
    public final GridStyle copy(int i, float f, int i2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, float f2) {
        return new GridStyle(i, f, i2, z, z2, z3, z4, z5, z6, f2, null);
    }

    public final int getColumns() {
        return this.columns;
    }

    public final boolean getFlingPages() {
        return this.flingPages;
    }

    public final boolean getFollowFinger() {
        return this.followFinger;
    }

    public final boolean getFreeCanvas() {
        return this.freeCanvas;
    }

    public final boolean getFreeZoom() {
        return this.freeZoom;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme. gap must go through c1.h_2.j
        // because equals compares it with c1.h_2.i, and the two have to stay consistent.
        return (((((((((((((((((Integer.hashCode(this.columns) * 31) + c1.h_2.j(this.gap)) * 31) + Integer.hashCode(this.snap)) * 31) + Boolean.hashCode(this.snapCanvas)) * 31) + Boolean.hashCode(this.followFinger)) * 31) + Boolean.hashCode(this.showDots)) * 31) + Boolean.hashCode(this.flingPages)) * 31) + Boolean.hashCode(this.freeCanvas)) * 31) + Boolean.hashCode(this.freeZoom)) * 31) + Float.hashCode(this.mobility);
    }

    @Override
    public String toString() {
        return "GridStyle(columns=" + this.columns + ", gap=" + c1.h_2.k(this.gap) + ", snap=" + this.snap + ", snapCanvas=" + this.snapCanvas + ", followFinger=" + this.followFinger + ", showDots=" + this.showDots + ", flingPages=" + this.flingPages + ", freeCanvas=" + this.freeCanvas + ", freeZoom=" + this.freeZoom + ", mobility=" + this.mobility + ")";
    }

    /**
     * Parameters arrive in a different order from the field declarations: snap is third, right
     * after gap, so positional callers must follow this order.
     */
    private GridStyle(int i, float f, int i2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, float f2) {
        this.columns = i;
        this.gap = f;
        this.snap = i2;
        this.snapCanvas = z;
        this.followFinger = z2;
        this.showDots = z3;
        this.flingPages = z4;
        this.freeCanvas = z5;
        this.freeZoom = z6;
        this.mobility = f2;
    }

    // Each bit set in the mask replaces the matching argument with its default.
    public GridStyle(int i, float f, int i2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, float f2, int i3, h_2 defaultConstructorMarker) {
        // With mask 1023 every field takes its default: columns 5, gap c1.h_2.g(15), snap 1,
        // snapCanvas false, followFinger false, showDots true, flingPages true, freeCanvas false,
        // freeZoom true, mobility 1.0.
        this((i3 & 1) != 0 ? 5 : i, (i3 & 2) != 0 ? c1.h_2.g(15) : f, (i3 & 4) != 0 ? 1 : i2, (i3 & 8) != 0 ? false : z, (i3 & 16) != 0 ? false : z2, (i3 & 32) != 0 ? true : z3, (i3 & 64) != 0 ? true : z4, (i3 & 128) != 0 ? false : z5, (i3 & 256) == 0 ? z6 : true, (i3 & 512) != 0 ? 1.0f : f2, null);
    }

    public final boolean getShowDots() {
        return this.showDots;
    }

    public final int getSnap() {
        return this.snap;
    }

    public final boolean getSnapCanvas() {
        return this.snapCanvas;
    }

    public final float getGap() {
        return this.gap;
    }

    public final float getMobility() {
        return this.mobility;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridStyle)) {
            return false;
        }
        GridStyle gridStyle = (GridStyle) other;
        // mobility uses Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, which matches
        // Float.hashCode in hashCode.
        return this.columns == gridStyle.columns && c1.h_2.i(this.gap, gridStyle.gap) && this.snap == gridStyle.snap && this.snapCanvas == gridStyle.snapCanvas && this.followFinger == gridStyle.followFinger && this.showDots == gridStyle.showDots && this.flingPages == gridStyle.flingPages && this.freeCanvas == gridStyle.freeCanvas && this.freeZoom == gridStyle.freeZoom && Float.compare(this.mobility, gridStyle.mobility) == 0;
    }
}
