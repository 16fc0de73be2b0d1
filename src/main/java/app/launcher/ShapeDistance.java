/*
 * Measures points against a box centred at zero that takes the packed origin as its inner
 * half-extents and is grown by radius with rounded corners. Points and origin are longs holding x
 * in the high 32 bits and y in the low 32 bits. contains and edgeDistance build on
 * signedDistanceAndNormal, while plus and scaled derive new shapes.
 */
package app.launcher;

import O2.n_2;
import O2.u_2;

import c3.h_2;
import c3.p_2;

import n0.e_2;

public final class ShapeDistance {
    private final long origin;
    private final float radius;

    private ShapeDistance(long origin, float radius) {
        this.origin = origin;
        this.radius = radius;
    }

    public ShapeDistance(long origin, float radius, h_2 marker) {
        this(origin, radius);
    }

    public final boolean contains(long local) {
        // A point exactly on the edge, where the distance is 0, counts as inside.
        return ((Number) signedDistanceAndNormal(local).c()).floatValue() <= 0.0f;
    }

    // Bisects along the given direction for the farthest scale that still lies inside the shape.
    public final float edgeDistance(long local) {
        // The upper bound starts one unit beyond e_2.k(origin) plus radius. Sixteen halvings
        // shrink the bracket to 1/65536 of its start, and dist moves only to midpoints that
        // contains accepted.
        float high = e_2.k(this.origin) + this.radius + 1.0f;
        float dist = 0.0f;
        for (int i = 0; i < 16; i++) {
            float mid = (high + dist) / 2.0f;
            if (contains(e_2.r(local, mid))) {
                dist = mid;
            } else {
                high = mid;
            }
        }
        return dist;
    }

    public final ShapeDistance plus(ShapeDistance other) {
        p_2.g(other, "other");
        return new ShapeDistance(e_2.q(this.origin, other.origin), this.radius + other.radius, null);
    }

    public final ShapeDistance scaled(float factor) {
        return new ShapeDistance(e_2.r(this.origin, factor), factor * this.radius, null);
    }

    // Pair of the signed distance to the edge (negative inside) and the outward normal at that point.
    public final n_2 signedDistanceAndNormal(long world) {
        float dx = Math.abs(Float.intBitsToFloat((int) (world >> 32))) - Float.intBitsToFloat((int) (this.origin >> 32));
        float dy = Math.abs(Float.intBitsToFloat((int) (world & 0xffffffffL))) - Float.intBitsToFloat((int) (this.origin & 0xffffffffL));
        float signY = 1.0f;
        float signX = Float.intBitsToFloat((int) (world >> 32)) < 0.0f ? -1.0f : 1.0f;
        if (Float.intBitsToFloat((int) (world & 0xffffffffL)) < 0.0f) {
            signY = -1.0f;
        }
        // When both excesses are positive the point lies past a corner, so the distance is taken
        // to the rounded corner and the normal is signed back into the point's quadrant. For
        // example, with origin (3,2), radius 1 and point (6,6): dx 3, dy 4, length 5, distance 4,
        // normal (0.6, 0.8).
        if (dx > 0 && dy > 0) {
            float length = (float) Math.hypot(dx, dy);
            float normalX = dx / length;
            return u_2.a(Float.valueOf(length - this.radius), e_2.d(e_2.e((((long) Float.floatToRawIntBits(normalX * signX)) << 32) | (((long) Float.floatToRawIntBits(signY * (dy / length))) & 0xffffffffL))));
        }
        // Otherwise the larger excess picks the nearer side. Point (5,1) gives dx 2 and dy -1, so
        // distance 1 and normal (1,0). Point (1,1) gives dx -2 and dy -1, so the y branch wins
        // with distance -2.
        if (dx > dy) {
            return u_2.a(Float.valueOf(dx - this.radius), e_2.d(e_2.e((((long) Float.floatToRawIntBits(signX)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 0xffffffffL))));
        }
        return u_2.a(Float.valueOf(dy - this.radius), e_2.d(e_2.e((((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(signY)) & 0xffffffffL))));
    }
}
