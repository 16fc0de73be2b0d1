/*
 * Immutable bundle of a clock style, an on/off flag and a scale factor. The style must be
 * non-null, while the scale is stored as given with no range check.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class LookConfig {
    private final ClockStyle look;
    private final boolean enabled;
    private final float scale;

    public LookConfig(ClockStyle look, boolean enabled, float scale) {
        Intrinsics.checkNotNullParameter(look, "look");
        this.look = look;
        this.enabled = enabled;
        this.scale = scale;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final ClockStyle getLook() {
        return this.look;
    }

    public final float getScale() {
        return this.scale;
    }
}
