/*
 * A colour source defined by a palette role, a tone and an alpha. getColor resolves the role and
 * tone through SystemPalettes.INSTANCE and passes the alpha to Color.l on every call, without
 * caching. Instances are immutable: withAlpha and copy return new ones, and getLabel builds a
 * localized name from the role's label resource and the tone.
 */
package app.launcher;

import U.Composer;
import U.ComposerKt;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import L0.StringResources_androidKt;

import o0.Color;

public final class MonetShade implements ColorSource {
    private final float alpha;
    private final ColorRole palette;
    private final int tone;

    public MonetShade(ColorRole palette, int tone, float alpha) {
        Intrinsics.g(palette, "palette");
        this.palette = palette;
        this.tone = tone;
        this.alpha = alpha;
    }

    /**
     * Bit 1 of mask keeps palette, bit 2 keeps tone and bit 4 keeps alpha from monetShade. A
     * passed value is used only when its bit is clear.
     */
    public static MonetShade copy$default(MonetShade monetShade, ColorRole colorRole, int tone, float alpha, int mask, Object obj) {
        if ((mask & 1) != 0) {
            colorRole = monetShade.palette;
        }
        if ((mask & 2) != 0) {
            tone = monetShade.tone;
        }
        if ((mask & 4) != 0) {
            alpha = monetShade.alpha;
        }
        return monetShade.copy(colorRole, tone, alpha);
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public long getColor() {
        return Color.l(SystemPalettes.INSTANCE.getPaletteColor(this.palette, this.tone), getAlpha(), 0.0f, 0.0f, 0.0f, 14, null);
    }

    public final MonetShade copy(ColorRole palette, int tone, float alpha) {
        Intrinsics.g(palette, "palette");
        return new MonetShade(palette, tone, alpha);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonetShade)) {
            return false;
        }
        MonetShade monetShade = (MonetShade) obj;
        // palette is compared with ==, and alpha with Float.compare, so two NaN alphas count as
        // equal and 0.0f differs from -0.0f. This agrees with Float.hashCode in hashCode.
        return this.palette == monetShade.palette && this.tone == monetShade.tone && Float.compare(this.alpha, monetShade.alpha) == 0;
    }

    public final String getLabel(Composer composer, int changed) {
        composer.X(-495926685);
        if (ComposerKt.N()) {
            ComposerKt.W(-495926685, changed, -1, "com.example.launcher.MonetShade.<get-label> (Monet.kt:79)");
        }
        // Formats monetShadeLabel with two arguments: the string for palette.getLabelRes() and the
        // tone boxed as an Integer.
        String label = StringResources_androidKt.c(ResourceIds3.monetShadeLabel, new Object[]{StringResources_androidKt.b(this.palette.getLabelRes(), composer, 0), Integer.valueOf(this.tone)}, composer, 0);
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
        composer.N();
        return label;
    }

    public final ColorRole getPalette() {
        return this.palette;
    }

    public final int getTone() {
        return this.tone;
    }

    @Override
    public int hashCode() {
        return (((this.palette.hashCode() * 31) + Integer.hashCode(this.tone)) * 31) + Float.hashCode(this.alpha);
    }

    @Override
    public MonetShade withAlpha(float alpha) {
        // Mask 3 keeps palette and tone, so the null and 0 passed here are ignored. For example, a
        // shade (role, 40, 1.0f) given withAlpha(0.5f) becomes (role, 40, 0.5f).
        return copy$default(this, null, 0, alpha, 3, null);
    }

    @Override
    public String toString() {
        return "MonetShade(palette=" + this.palette + ", tone=" + this.tone + ", alpha=" + this.alpha + ")";
    }

    public MonetShade(ColorRole colorRole, int tone, float alpha, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of mask replaces alpha with 1.0f; palette and tone are always taken as given.
        this(colorRole, tone, (mask & 4) != 0 ? 1.0f : alpha);
    }
}
