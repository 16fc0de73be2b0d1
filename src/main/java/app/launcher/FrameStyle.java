/*
 * Carries the parameters for drawing a frame: a packed colour, a stroke strength, a shadow colour,
 * an optional brush, a corner radius, a dashed flag and an inset. It exposes getters only and does
 * not override equals, so two frames with identical values are equal only if they are the same
 * object.
 */
package app.launcher;

import c3.DefaultConstructorMarker;

import n0.Offset;

import o0.Color;

public final class FrameStyle {

    /**
     * May be null, since the defaults constructor sets it to null when mask bit 8 is set; readers
     * of getBrush must handle that.
     */
    private final Color brush;

    private final long shadowColor;

    private final float cornerRadius;

    private final float inset;

    private final float strength;

    private final boolean dashed;
    private final long color;

    /**
     * No field is validated; every value is stored exactly as passed.
     */
    private FrameStyle(long color, float strength, long shadowColor, Color brush, float cornerRadius, boolean dashed, float inset) {
        this.color = color;
        this.strength = strength;
        this.shadowColor = shadowColor;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.dashed = dashed;
        this.inset = inset;
    }

    /* Each set bit in mask replaces the matching argument with its default. */
    public FrameStyle(long color, float strength, long shadowColor, Color brush, float cornerRadius, boolean dashed, float inset, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // color and strength have no defaults, because bits 1 and 2 are never tested. The other
        // defaults are a shadow colour taken from Offset.b.c(), a null brush, corner radius 1.0,
        // dashed false and inset 0.0.
        this(color, strength, (mask & 4) != 0 ? Offset.b.c() : shadowColor, (mask & 8) != 0 ? null : brush, (mask & 16) != 0 ? 1.0f : cornerRadius, (mask & 32) != 0 ? false : dashed, (mask & 64) != 0 ? 0.0f : inset, null);
    }

    public FrameStyle(long color, float strength, long shadowColor, Color brush, float cornerRadius, boolean dashed, float inset, DefaultConstructorMarker defaultConstructorMarker) {
        this(color, strength, shadowColor, brush, cornerRadius, dashed, inset);
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final long getColor() {
        return this.color;
    }

    public final Color getBrush() {
        return this.brush;
    }

    public final long getShadowColor() {
        return this.shadowColor;
    }

    public final boolean getDashed() {
        return this.dashed;
    }

    public final float getInset() {
        return this.inset;
    }

    public final float getStrength() {
        return this.strength;
    }
}
