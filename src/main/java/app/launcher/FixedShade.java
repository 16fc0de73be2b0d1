/*
 * A ColorSource that always reports one fixed packed color, reads its alpha from that color, and
 * returns a new instance when the alpha changes.
 */
package app.launcher;

import c3.DefaultConstructorMarker;

import o0.Color;

public final class FixedShade implements ColorSource {
    private final long color;

    /**
     * Public entry that takes a DefaultConstructorMarker and only forwards to the private
     * constructor.
     */
    public FixedShade(long j, DefaultConstructorMarker defaultConstructorMarker) {
        this(j);
    }

    private FixedShade(long color) {
        this.color = color;
    }

    public final long getRawColor() {
        return this.color;
    }

    @Override
    public long getColor() {
        return this.color;
    }

    @Override
    public float getAlpha() {
        return Color.o(this.color);
    }

    @Override
    public FixedShade withAlpha(float alpha) {
        // Returns a new FixedShade built by Color.l with the given alpha, and this instance keeps
        // its color.
        return new FixedShade(Color.l(this.color, alpha, 0.0f, 0.0f, 0.0f, 14, null), null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedShade)) {
            return false;
        }
        // Two shades are equal when other is a FixedShade and Color.n accepts both raw colors.
        return Color.n(this.color, ((FixedShade) other).color);
    }

    @Override
    public int hashCode() {
        return Color.t(this.color);
    }

    @Override
    public String toString() {
        return "FixedShade(color=" + Color.u(this.color) + ")";
    }
}
