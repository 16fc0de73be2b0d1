/*
 * Immutable description of how a plate is drawn: an on flag, a fill color source with opacity, a
 * corner, a border width and color, and a picture with focus, zoom and a visibility flag.
 * Instances come from the default-filling constructor or copy, and copyWith$default changes them
 * while keeping any field whose mask bit is set. equals and hashCode cover all ten fields, so
 * styles compare by value.
 */
package app.launcher;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import h3.RangesKt;

import n0.e_2;

import o0.Color;
import o0.ColorKt;

public final class PlateStyle {
    private final boolean on;
    private final ColorSource color;
    private final float opacity;
    private final float corner;
    private final float border;
    private final ColorSource borderColor;
    private final String picture;
    private final long pictureFocus;
    private final float pictureZoom;
    private final boolean pictured;

    public PlateStyle(boolean on, ColorSource color, float opacity, float corner, float border, ColorSource borderColor, String picture, long pictureFocus, float pictureZoom, boolean pictured, DefaultConstructorMarker marker) {
        this(on, color, opacity, corner, border, borderColor, picture, pictureFocus, pictureZoom, pictured);
    }

    /**
     * Mask bits follow parameter order, from 1 for on up to 512 for pictured; a set bit keeps this
     * style's value and ignores the argument. For example, mask 1022 keeps every field but on,
     * which comes from the argument.
     */
    public static PlateStyle copyWith$default(PlateStyle plateStyle, boolean on, ColorSource color, float opacity, float corner, float border, ColorSource borderColor, String picture, long pictureFocus, float pictureZoom, boolean pictured, int mask, Object ignored) {
        return plateStyle.copy((mask & 1) != 0 ? plateStyle.on : on, (mask & 2) != 0 ? plateStyle.color : color, (mask & 4) != 0 ? plateStyle.opacity : opacity, (mask & 8) != 0 ? plateStyle.corner : corner, (mask & 16) != 0 ? plateStyle.border : border, (mask & 32) != 0 ? plateStyle.borderColor : borderColor, (mask & 64) != 0 ? plateStyle.picture : picture, (mask & 128) != 0 ? plateStyle.pictureFocus : pictureFocus, (mask & 256) != 0 ? plateStyle.pictureZoom : pictureZoom, (mask & 512) != 0 ? plateStyle.pictured : pictured);
    }

    public final PlateStyle copy(boolean on, ColorSource color, float opacity, float corner, float border, ColorSource borderColor, String picture, long pictureFocus, float pictureZoom, boolean pictured) {
        Intrinsics.g(color, "color");
        Intrinsics.g(borderColor, "borderColor");
        return new PlateStyle(on, color, opacity, corner, border, borderColor, picture, pictureFocus, pictureZoom, pictured, null);
    }

    /**
     * Divides the corner by the short side and hands the ratio to RangesKt.l with bounds 0 and 1;
     * corner 8 on a side of 32 gives 0.25. A short side of 0 yields Infinity before that call, or
     * NaN when the corner is also 0.
     */
    public final float cornerFraction(float shortSide) {
        return RangesKt.l(this.corner / shortSide, 0.0f, 1.0f);
    }

    public final float getBorder() {
        return this.border;
    }

    public final ColorSource getBorderColor() {
        return this.borderColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlateStyle)) {
            return false;
        }
        PlateStyle plateStyle = (PlateStyle) other;
        // Floats are compared with Float.compare, so NaN equals NaN but 0.0f and -0.0f differ.
        // pictureFocus goes through e_2.j rather than ==.
        if (this.on != plateStyle.on || !Intrinsics.c(this.color, plateStyle.color) || Float.compare(this.opacity, plateStyle.opacity) != 0 || Float.compare(this.corner, plateStyle.corner) != 0 || Float.compare(this.border, plateStyle.border) != 0 || !Intrinsics.c(this.borderColor, plateStyle.borderColor) || !Intrinsics.c(this.picture, plateStyle.picture) || !e_2.j(this.pictureFocus, plateStyle.pictureFocus) || Float.compare(this.pictureZoom, plateStyle.pictureZoom) != 0 || this.pictured != plateStyle.pictured) {
            return false;
        }
        return true;
    }

    public final ColorSource getColor() {
        return this.color;
    }

    public final float getCorner() {
        return this.corner;
    }

    // The plate color with its alpha scaled by the opacity.
    public final long getDarkColor() {
        long base = this.color.getColor();
        return Color.l(base, Color.o(base) * this.opacity, 0.0f, 0.0f, 0.0f, 14, null);
    }

    @Override
    public int hashCode() {
        // Uses the same fields and order as equals, with 31 as multiplier. A null picture
        // contributes 0, and pictureFocus is hashed by e_2.o.
        int result = (((((Boolean.hashCode(this.on) * 31 + this.color.hashCode()) * 31 + Float.hashCode(this.opacity)) * 31 + Float.hashCode(this.corner)) * 31 + Float.hashCode(this.border)) * 31 + this.borderColor.hashCode()) * 31;
        String str = this.picture;
        return (((result + (str == null ? 0 : str.hashCode())) * 31 + e_2.o(this.pictureFocus)) * 31 + Float.hashCode(this.pictureZoom)) * 31 + Boolean.hashCode(this.pictured);
    }

    public final boolean isOn() {
        return this.on;
    }

    public final float getOpacity() {
        return this.opacity;
    }

    public final String getPicture() {
        return this.picture;
    }

    public final long getPictureFocus() {
        return this.pictureFocus;
    }

    public final float getPictureZoom() {
        return this.pictureZoom;
    }

    public final boolean isPictured() {
        return this.pictured;
    }

    public final String getVisiblePicture() {
        String str = this.picture;
        // A picture name is reported only when one is set and pictured is true; picture "x" with
        // pictured false yields null.
        if (str == null || !this.pictured) {
            return null;
        }
        return str;
    }

    @Override
    public String toString() {
        boolean on = this.on;
        ColorSource color = this.color;
        float opacity = this.opacity;
        float corner = this.corner;
        float border = this.border;
        ColorSource borderColor = this.borderColor;
        String picture = this.picture;
        // pictureFocus is formatted by e_2.s rather than printed as its raw long.
        String focus = e_2.s(this.pictureFocus);
        float zoom = this.pictureZoom;
        boolean pictured = this.pictured;
        return "PlateStyle(on=" + on + ", color=" + color + ", opacity=" + opacity + ", corner=" + corner + ", border=" + border + ", borderColor=" + borderColor + ", picture=" + picture + ", pictureFocus=" + focus + ", pictureZoom=" + zoom + ", pictured=" + pictured + ")";
    }

    /**
     * The private constructor also passes color and borderColor to Intrinsics.g; the
     * DefaultConstructorMarker constructor forwards straight here.
     */
    private PlateStyle(boolean on, ColorSource color, float opacity, float corner, float border, ColorSource borderColor, String picture, long pictureFocus, float pictureZoom, boolean pictured) {
        Intrinsics.g(color, "color");
        Intrinsics.g(borderColor, "borderColor");
        this.on = on;
        this.color = color;
        this.opacity = opacity;
        this.corner = corner;
        this.border = border;
        this.borderColor = borderColor;
        this.picture = picture;
        this.pictureFocus = pictureFocus;
        this.pictureZoom = pictureZoom;
        this.pictured = pictured;
    }

    /**
     * Mask bits use the same order as copyWith$default. The defaults are: on true, a FixedShade
     * fill and border color, opacity 0.06, corner 1.0, border 0, no picture, focus from
     * PlateKt.getHalfOffset(), zoom 1.0 and pictured true. Mask 1023 therefore yields an
     * all-default style.
     */
    public PlateStyle(boolean on, ColorSource color, float opacity, float corner, float border, ColorSource borderColor, String picture, long pictureFocus, float pictureZoom, boolean pictured, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? true : on, (defaults & 2) != 0 ? new FixedShade(ColorKt.d(4287532686L), null) : color, (defaults & 4) != 0 ? 0.06f : opacity, (defaults & 8) != 0 ? 1.0f : corner, (defaults & 16) != 0 ? 0.0f : border, (defaults & 32) != 0 ? new FixedShade(ColorKt.d(2164260863L), null) : borderColor, (defaults & 64) != 0 ? null : picture, (defaults & 128) != 0 ? PlateKt.getHalfOffset() : pictureFocus, (defaults & 256) != 0 ? 1.0f : pictureZoom, (defaults & 512) != 0 ? true : pictured, null);
    }
}
