/*
 * Describes a drop shadow as an angle, a ColorSource, a clipped flag and two ShadowCast layers,
 * plate and content. It turns the angle into an offset direction, reports whether either layer is
 * visible, and supports field-wise equality and masked copies. The masked constructor supplies
 * defaults for every field whose bit is set.
 */
package app.launcher;

import c3.h_2;
import c3.p_2;

import n0.e_2;

import o0.H_2;

public final class ShadowStyle {
    private final float angle;
    private final boolean clipped;
    private final ColorSource color;
    private final ShadowCast content;
    private final ShadowCast plate;

    public ShadowStyle(float angle, ColorSource color, boolean clipped, ShadowCast plate, ShadowCast content) {
        p_2.g(color, "color");
        p_2.g(plate, "plate");
        p_2.g(content, "content");
        this.angle = angle;
        this.color = color;
        this.clipped = clipped;
        this.plate = plate;
        this.content = content;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 keep this style's angle, color, clipped, plate and content. With mask
     * 31 the result is an equal style, whatever values are passed in.
     */
    public static ShadowStyle copy$default(ShadowStyle shadowStyle, float angle, ColorSource color, boolean clipped, ShadowCast plate, ShadowCast content, int mask, Object unused) {
        if ((mask & 1) != 0) {
            angle = shadowStyle.angle;
        }
        if ((mask & 2) != 0) {
            color = shadowStyle.color;
        }
        if ((mask & 4) != 0) {
            clipped = shadowStyle.clipped;
        }
        if ((mask & 8) != 0) {
            plate = shadowStyle.plate;
        }
        if ((mask & 16) != 0) {
            content = shadowStyle.content;
        }
        return shadowStyle.copy(angle, color, clipped, plate, content);
    }

    public final ShadowStyle copy(float angle, ColorSource color, boolean clipped, ShadowCast plate, ShadowCast content) {
        p_2.g(color, "color");
        p_2.g(plate, "plate");
        p_2.g(content, "content");
        return new ShadowStyle(angle, color, clipped, plate, content);
    }

    public final float getAngle() {
        return this.angle;
    }

    public final boolean getClipped() {
        return this.clipped;
    }

    public final ColorSource getColor() {
        return this.color;
    }

    public final ShadowCast getContent() {
        return this.content;
    }

    /**
     * A style built entirely from defaults returns false here, because the masked constructor
     * builds both default layers with visible set to false.
     */
    public final boolean hasVisibleShadow() {
        return (this.plate.getVisible() || this.content.getVisible());
    }

    public final ShadowCast getPlate() {
        return this.plate;
    }

    // Offset of the given length in the direction set by the angle.
    public final long offsetAt(float distance) {
        // The direction packs -sin into the high 32 bits and cos into the low 32 bits, and the low
        // half is masked so it cannot sign-extend over the high half. At angle 0 the pair is (-0,
        // 1), at 90 it is (-1, about 0), and at the default 315 it is about (0.707, 0.707).
        double radians = Math.toRadians((double) this.angle);
        float sin = -((float) Math.sin(radians));
        float cos = (float) Math.cos(radians);
        return e_2.r(e_2.e((((long) Float.floatToRawIntBits(sin)) << 32) | (((long) Float.floatToRawIntBits(cos)) & 0xffffffffL)), distance);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle shadowStyle = (ShadowStyle) other;
        if (Float.compare(this.angle, shadowStyle.angle) != 0) {
            return false;
        }
        if (!p_2.c(this.color, shadowStyle.color)) {
            return false;
        }
        if (this.clipped != shadowStyle.clipped) {
            return false;
        }
        if (!p_2.c(this.plate, shadowStyle.plate)) {
            return false;
        }
        if (!p_2.c(this.content, shadowStyle.content)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((((((Float.hashCode(this.angle) * 0x1F) + this.color.hashCode()) * 0x1F) + Boolean.hashCode(this.clipped)) * 0x1F) + this.plate.hashCode()) * 0x1F) + this.content.hashCode();
    }

    public String toString() {
        float angle = this.angle;
        ColorSource colorSource = this.color;
        boolean clipped = this.clipped;
        ShadowCast plate = this.plate;
        ShadowCast content = this.content;
        return "ShadowStyle(angle=" + angle + ", color=" + colorSource + ", clipped=" + clipped + ", plate=" + plate + ", content=" + content + ")";
    }

    public ShadowStyle(float angle, ColorSource color, boolean clipped, ShadowCast plate, ShadowCast content, int mask, h_2 marker) {
        // The defaults are angle 315 for bit 1, a FixedShade of H_2.b.a() for bit 2 and clipped
        // true for bit 4. Bit 8 gives a plate ShadowCast(false, 4, 8, 0.35) and bit 16 a content
        // ShadowCast(false, 2, 3, 0.4), each built with mask 1.
        this((mask & 1) != 0 ? 315.0f : angle, (mask & 2) != 0 ? new FixedShade(H_2.b.a(), null) : color, (mask & 4) != 0 ? true : clipped, (mask & 8) != 0 ? new ShadowCast(false, 4.0f, 8.0f, 0.35f, 1, null) : plate, (mask & 16) != 0 ? new ShadowCast(false, 2.0f, 3.0f, 0.4f, 1, null) : content);
    }
}
