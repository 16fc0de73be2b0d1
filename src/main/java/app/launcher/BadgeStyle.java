/*
 * Holds the appearance settings for a badge as an immutable value: placement flags, side, two
 * colour sources, a numbers flag, a border in Dp and a size. Callers get defaults through the
 * mask-taking constructor and derive changed copies through copy$default, which fills unset
 * arguments from an existing instance. Both routes end in the private constructor, which rejects
 * null colour sources. equals and hashCode cover all seven fields, comparing the border through
 * Dp's helpers and the two plain floats with Float's bitwise comparison, so the two stay
 * consistent.
 */
package app.launcher;

import c1.Dp;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import o0.Color;
import o0.ColorKt;

public final class BadgeStyle {

    private final boolean numbers;

    private final float side;

    private final boolean top;

    private final float size;

    /**
     * Never null; the constructor and copy both check it before storing.
     */
    private final ColorSource color;

    private final ColorSource numberColor;
    private final float border;

    /**
     * Only the two colour sources are validated; the floats and booleans are stored as given, with
     * no range checks on side, size or border.
     */
    private BadgeStyle(boolean top, float side, ColorSource color, boolean numbers, ColorSource numberColor, float border, float size) {
        Intrinsics.g(color, "color");
        Intrinsics.g(numberColor, "numberColor");
        this.top = top;
        this.side = side;
        this.color = color;
        this.numbers = numbers;
        this.numberColor = numberColor;
        this.border = border;
        this.size = size;
    }

    /* Each set bit in mask replaces the matching argument with its default. */
    public BadgeStyle(boolean top, float side, ColorSource color, boolean numbers, ColorSource numberColor, float border, float size, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are top true, side 1.0, numbers true, border zero Dp and size 0.36, and each
        // colour default is a new FixedShade. For example, mask 65 (bits 1 and 64) resets top to
        // true and size to 0.36 and keeps the other five arguments as passed.
        this((mask & 1) != 0 ? true : top, (mask & 2) != 0 ? 1.0f : side, (mask & 4) != 0 ? new FixedShade(ColorKt.d(4294916912L), null) : color, (mask & 8) != 0 ? true : numbers, (mask & 16) != 0 ? new FixedShade(Color.b.g(), null) : numberColor, (mask & 32) != 0 ? Dp.g(0) : border, (mask & 64) != 0 ? 0.36f : size, null);
    }

    /**
     * Forwards every argument unchanged to the private constructor; the marker argument is
     * ignored.
     */
    public BadgeStyle(boolean top, float side, ColorSource color, boolean numbers, ColorSource numberColor, float border, float size, DefaultConstructorMarker defaultConstructorMarker) {
        this(top, side, color, numbers, numberColor, border, size);
    }

    /**
     * Here a set bit keeps the value already held by badgeStyle and ignores the argument, the
     * reverse of the defaults constructor. For example, mask 2 with side 5.0 returns a copy whose
     * side is still the old one.
     */
    public static BadgeStyle copy$default(BadgeStyle badgeStyle, boolean top, float side, ColorSource color, boolean numbers, ColorSource numberColor, float border, float size, int mask, Object obj) {
        if ((mask & 1) != 0) {
            top = badgeStyle.top;
        }
        if ((mask & 2) != 0) {
            side = badgeStyle.side;
        }
        float resolvedSide = side;
        if ((mask & 4) != 0) {
            color = badgeStyle.color;
        }
        ColorSource resolvedColor = color;
        if ((mask & 8) != 0) {
            numbers = badgeStyle.numbers;
        }
        boolean resolvedNumbers = numbers;
        if ((mask & 16) != 0) {
            numberColor = badgeStyle.numberColor;
        }
        ColorSource resolvedNumberColor = numberColor;
        if ((mask & 32) != 0) {
            border = badgeStyle.border;
        }
        float resolvedBorder = border;
        if ((mask & 64) != 0) {
            size = badgeStyle.size;
        }
        // Routing through copy repeats the non-null checks on both colour sources.
        return badgeStyle.copy(top, resolvedSide, resolvedColor, resolvedNumbers, resolvedNumberColor, resolvedBorder, size);
    }

    public final BadgeStyle copy(boolean top, float side, ColorSource color, boolean numbers, ColorSource numberColor, float border, float size) {
        Intrinsics.g(color, "color");
        Intrinsics.g(numberColor, "numberColor");
        return new BadgeStyle(top, side, color, numbers, numberColor, border, size, null);
    }

    public final float getBorder() {
        return this.border;
    }

    public final ColorSource getColor() {
        return this.color;
    }

    public final ColorSource getNumberColor() {
        return this.numberColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeStyle)) {
            return false;
        }
        BadgeStyle badgeStyle = (BadgeStyle) other;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Float.hashCode in hashCode.
        if (this.top == badgeStyle.top && Float.compare(this.side, badgeStyle.side) == 0 && Intrinsics.c(this.color, badgeStyle.color) && this.numbers == badgeStyle.numbers && Intrinsics.c(this.numberColor, badgeStyle.numberColor) && Dp.i(this.border, badgeStyle.border) && Float.compare(this.size, badgeStyle.size) == 0) {
            return true;
        }
        return false;
    }

    public final boolean getNumbers() {
        return this.numbers;
    }

    public final float getSide() {
        return this.side;
    }

    public final float getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        // Mixes the same seven fields in the same order as equals with the usual 31 multiplier, so
        // equal styles always hash alike.
        return (((((((((((Boolean.hashCode(this.top) * 31) + Float.hashCode(this.side)) * 31) + this.color.hashCode()) * 31) + Boolean.hashCode(this.numbers)) * 31) + this.numberColor.hashCode()) * 31) + Dp.j(this.border)) * 31) + Float.hashCode(this.size);
    }

    public final boolean getTop() {
        return this.top;
    }

    @Override
    public String toString() {
        // The border is formatted through Dp.k rather than printed as a raw float.
        return "BadgeStyle(top=" + this.top + ", side=" + this.side + ", color=" + this.color + ", numbers=" + this.numbers + ", numberColor=" + this.numberColor + ", border=" + Dp.k(this.border) + ", size=" + this.size + ")";
    }
}
