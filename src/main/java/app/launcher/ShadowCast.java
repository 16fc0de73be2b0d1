/*
 * Immutable settings for one shadow layer: a visibility flag and three floats for distance,
 * softness and strength. It has field-wise equality and a copy path that replaces only selected
 * fields. The masked constructor defaults only visible; the three floats always come from its
 * arguments.
 */
package app.launcher;

import c3.h_2;

public final class ShadowCast {
    private final float distance;
    private final float softness;
    private final float strength;
    private final boolean visible;

    public ShadowCast(boolean visible, float distance, float softness, float strength) {
        this.visible = visible;
        this.distance = distance;
        this.softness = softness;
        this.strength = strength;
    }

    /**
     * Each set bit keeps the current value: 1 keeps visible, 2 distance, 4 softness and 8
     * strength. With mask 6, for example, the copy takes visible and strength from the arguments
     * and keeps this layer's distance and softness.
     */
    public static ShadowCast copy$default(ShadowCast shadowCast, boolean visible, float distance, float softness, float strength, int mask, Object unused) {
        if ((mask & 1) != 0) {
            visible = shadowCast.visible;
        }
        if ((mask & 2) != 0) {
            distance = shadowCast.distance;
        }
        if ((mask & 4) != 0) {
            softness = shadowCast.softness;
        }
        if ((mask & 8) != 0) {
            strength = shadowCast.strength;
        }
        return shadowCast.copy(visible, distance, softness, strength);
    }

    public final ShadowCast copy(boolean visible, float distance, float softness, float strength) {
        return new ShadowCast(visible, distance, softness, strength);
    }

    public final float getDistance() {
        return this.distance;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final float getSoftness() {
        return this.softness;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowCast)) {
            return false;
        }
        ShadowCast shadowCast = (ShadowCast) other;
        if (this.visible != shadowCast.visible) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // hashCode uses Float.hashCode, which draws the same lines, so equal layers hash alike.
        if (Float.compare(this.distance, shadowCast.distance) != 0) {
            return false;
        }
        if (Float.compare(this.softness, shadowCast.softness) != 0) {
            return false;
        }
        return Float.compare(this.strength, shadowCast.strength) == 0;
    }

    public final float getStrength() {
        return this.strength;
    }

    public int hashCode() {
        return (((((Boolean.hashCode(this.visible) * 31) + Float.hashCode(this.distance)) * 31) + Float.hashCode(this.softness)) * 31) + Float.hashCode(this.strength);
    }

    public String toString() {
        boolean on = this.visible;
        float distance = this.distance;
        float softness = this.softness;
        float strength = this.strength;
        StringBuilder sb = new StringBuilder();
        // The visible flag is printed under the name "on".
        sb.append("ShadowCast(on=");
        sb.append(on);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", softness=");
        sb.append(softness);
        sb.append(", strength=");
        sb.append(strength);
        sb.append(")");
        return sb.toString();
    }

    public ShadowCast(boolean visible, float distance, float softness, float strength, int mask, h_2 marker) {
        // Bit 1 of mask replaces visible with false. For example, new ShadowCast(true, 4f, 8f,
        // 0.35f, 1, null) yields an invisible layer with those three floats.
        this((mask & 1) != 0 ? false : visible, distance, softness, strength);
    }
}
