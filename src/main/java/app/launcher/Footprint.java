/*
 * Holds a width and height in Dp plus a corner fraction, and turns them into a ShapeDistance in
 * pixels for a given Density. equals and hashCode compare the sizes through Dp helpers and the
 * corner with Float.compare, so equal footprints hash alike.
 */
package app.launcher;

import c1.Density;
import c1.Dp;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import h3.RangesKt;

import n0.Offset;

public final class Footprint {
    private final float corner;
    private final float height;
    private final float width;

    private Footprint(float width, float height, float corner) {
        super();
        this.width = width;
        this.height = height;
        this.corner = corner;
    }

    public Footprint(float width, float height, float corner, DefaultConstructorMarker marker) {
        this(width, height, corner);
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final ShapeDistance createOutline(Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        float halfWidth = density.toPx(width) / 2.0F;
        float halfHeight = density.toPx(height) / 2.0F;
        // The corner is a fraction of the shorter half-side.
        float radius = RangesKt.coerceIn(corner, 0.0F, 1.0F) * Math.min(halfWidth, halfHeight);
        // The Offset packs the inset half-extents: halfWidth - radius in the high 32 bits and
        // halfHeight - radius in the low 32 bits. For example, 100 × 60 dp at density 1 with
        // corner 0.5 gives radius 15 and offset (35, 15). A corner of 2 is clamped to 1, giving
        // radius 30 and offset (20, 0).
        return new ShapeDistance(Offset.fromBits((long) Float.floatToRawIntBits(halfWidth - radius) << 32
                | Float.floatToRawIntBits(halfHeight - radius) & 0xffffffffL), radius, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Footprint)) {
            return false;
        }
        Footprint footprint = (Footprint) other;
        if (!Dp.equalsValue(width, footprint.width)) {
            return false;
        }
        if (!Dp.equalsValue(height, footprint.height)) {
            return false;
        }
        return Float.compare(corner, footprint.corner) == 0;
    }

    @Override
    public int hashCode() {
        return (Dp.hashCodeValue(width) * 31 + Dp.hashCodeValue(height)) * 31 + Float.hashCode(corner);
    }

    @Override
    public String toString() {
        return "Footprint(width=" + Dp.toStringValue(width) + ", height=" + Dp.toStringValue(height) + ", corner=" + corner + ")";
    }
}
