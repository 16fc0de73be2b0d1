/*
 * Immutable value describing metaball rendering: visibility, layer count, a ColorSource, inner and
 * outer radii with their alphas, and stickiness. Outside code can build it only through the marker
 * constructors, because the eight-argument constructor is private. The mask constructor fills
 * defaults, and copy$default picks each field from either the source object or a new argument
 * before copy builds the result. equals, hashCode and toString handle the two radii and stickiness
 * through Dp helpers and the other floats through Float methods.
 */
package app.launcher;

import c1.Dp;
import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import o0.H_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MetaballStyle {
    private final float visibility;
    private final int layers;

    @NotNull
    private final ColorSource color;
    private final float innerRadius;
    private final float outerRadius;
    private final float innerAlpha;
    private final float outerAlpha;
    private final float stickiness;

    public /* synthetic */ MetaballStyle(float visibility, int layers, ColorSource color, float innerRadius, float outerRadius, float innerAlpha, float outerAlpha, float stickiness, DefaultConstructorMarker defaultConstructorMarker) {
        this(visibility, layers, color, innerRadius, outerRadius, innerAlpha, outerAlpha, stickiness);
    }

    /**
     * Each set mask bit replaces its argument with a default, in parameter order: 1 visibility
     * 1.0f, 2 four layers, 4 a FixedShade color, 8 innerRadius Dp.g(36), 16 outerRadius Dp.g(54),
     * 32 innerAlpha 0.2f, 64 outerAlpha 0.1f, 128 stickiness Dp.g(10). Example: mask 3 gives
     * visibility 1.0f and 4 layers, and every other argument is kept.
     */
    public /* synthetic */ MetaballStyle(float visibility, int layers, ColorSource color, float innerRadius, float outerRadius, float innerAlpha, float outerAlpha, float stickiness, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 1.0f : visibility, (mask & 2) != 0 ? 4 : layers, (mask & 4) != 0 ? new FixedShade(H_2.b.g(), null) : color, (mask & 8) != 0 ? Dp.g(36) : innerRadius, (mask & 16) != 0 ? Dp.g(54) : outerRadius, (mask & 32) != 0 ? 0.2f : innerAlpha, (mask & 64) != 0 ? 0.1f : outerAlpha, (mask & 128) != 0 ? Dp.g(10) : stickiness, (DefaultConstructorMarker) null);
    }

    /**
     * Here a set bit keeps the source's field, with bits in the same parameter order as the
     * defaults constructor. Example: mask 254 keeps every field except visibility, which comes
     * from the argument.
     */
    public static /* synthetic */ MetaballStyle copy$default(MetaballStyle metaballStyle, float visibility, int layers, ColorSource color, float innerRadius, float outerRadius, float innerAlpha, float outerAlpha, float stickiness, int mask, Object marker) {
        return metaballStyle.copy((mask & 1) != 0 ? metaballStyle.visibility : visibility, (mask & 2) != 0 ? metaballStyle.layers : layers, (mask & 4) != 0 ? metaballStyle.color : color, (mask & 8) != 0 ? metaballStyle.innerRadius : innerRadius, (mask & 16) != 0 ? metaballStyle.outerRadius : outerRadius, (mask & 32) != 0 ? metaballStyle.innerAlpha : innerAlpha, (mask & 64) != 0 ? metaballStyle.outerAlpha : outerAlpha, (mask & 128) != 0 ? metaballStyle.stickiness : stickiness);
    }

    @NotNull
    public final MetaballStyle copy(float visibility, int layers, @NotNull ColorSource color, float innerRadius, float outerRadius, float innerAlpha, float outerAlpha, float stickiness) {
        Intrinsics.g(color, "color");
        // Passing a null marker routes through the forwarding constructor to the private one.
        return new MetaballStyle(visibility, layers, color, innerRadius, outerRadius, innerAlpha, outerAlpha, stickiness, null);
    }

    public final float getVisibility() {
        return this.visibility;
    }

    public final int getLayers() {
        return this.layers;
    }

    @NotNull
    public final ColorSource getColor() {
        return this.color;
    }

    public final float getStickiness() {
        return this.stickiness;
    }

    private MetaballStyle(float visibility, int layers, ColorSource color, float innerRadius, float outerRadius, float innerAlpha, float outerAlpha, float stickiness) {
        Intrinsics.g(color, "color");
        this.visibility = visibility;
        this.layers = layers;
        this.color = color;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerAlpha = innerAlpha;
        this.outerAlpha = outerAlpha;
        this.stickiness = stickiness;
    }

    public final float getInnerRadius() {
        return this.innerRadius;
    }

    public final float getOuterRadius() {
        return this.outerRadius;
    }

    public final float getInnerAlpha() {
        return this.innerAlpha;
    }

    public final float getOuterAlpha() {
        return this.outerAlpha;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetaballStyle otherStyle)) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN visibilities count as equal while 0.0f
        // and -0.0f do not.
        if (Float.compare(this.visibility, otherStyle.visibility) != 0) {
            return false;
        }
        if (this.layers != otherStyle.layers) {
            return false;
        }
        if (!Intrinsics.c(this.color, otherStyle.color)) {
            return false;
        }
        // The radii and stickiness are compared with Dp.i instead of Float.compare, and hashCode
        // uses Dp.j for the same three fields.
        if (!Dp.i(this.innerRadius, otherStyle.innerRadius)) {
            return false;
        }
        if (!Dp.i(this.outerRadius, otherStyle.outerRadius)) {
            return false;
        }
        if (Float.compare(this.innerAlpha, otherStyle.innerAlpha) != 0) {
            return false;
        }
        if (Float.compare(this.outerAlpha, otherStyle.outerAlpha) != 0) {
            return false;
        }
        return Dp.i(this.stickiness, otherStyle.stickiness);
    }

    public int hashCode() {
        // Combines all eight fields in declaration order with the 31 multiplier. It uses
        // Float.hashCode, Integer.hashCode, the color's own hashCode, and Dp.j for the radii and
        // stickiness.
        return (((((((((((((Float.hashCode(this.visibility) * 31) + Integer.hashCode(this.layers)) * 31) + this.color.hashCode()) * 31) + Dp.j(this.innerRadius)) * 31) + Dp.j(this.outerRadius)) * 31) + Float.hashCode(this.innerAlpha)) * 31) + Float.hashCode(this.outerAlpha)) * 31) + Dp.j(this.stickiness);
    }

    @NotNull
    public String toString() {
        float visibility = this.visibility;
        int layers = this.layers;
        ColorSource colorValue = this.color;
        // The radii and stickiness are formatted through Dp.k rather than plain float
        // concatenation.
        String innerRadiusText = Dp.k(this.innerRadius);
        String outerRadiusText = Dp.k(this.outerRadius);
        float innerAlpha = this.innerAlpha;
        float outerAlpha = this.outerAlpha;
        String stickinessText = Dp.k(this.stickiness);
        return "MetaballStyle(visibility=" + visibility + ", layers=" + layers + ", color=" + colorValue + ", innerRadius=" + innerRadiusText + ", outerRadius=" + outerRadiusText + ", innerAlpha=" + innerAlpha + ", outerAlpha=" + outerAlpha + ", stickiness=" + stickinessText + ")";
    }
}
