/*
 * Holds the settings that decide how launcher icons are drawn: an optional icon pack name, the
 * themed, derive and bare flags, a mark size, and four ColorSource values for background and
 * foreground in light and dark mode. It is an immutable value type: copy builds a new instance,
 * and equals, hashCode and toString cover all nine fields. IconResolver reads the pack, themed and
 * derive fields from it.
 */
package app.launcher;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

public final class IconStyle {
    private final String pack;
    private final boolean themed;
    private final boolean derive;
    private final boolean bare;
    private final float markSize;
    private final ColorSource lightBack;
    private final ColorSource lightFore;
    private final ColorSource darkBack;
    private final ColorSource darkFore;

    /**
     * The four colors must be non-null, while pack may be null, which IconResolver treats as
     * having no icon pack.
     */
    public IconStyle(String pack, boolean themed, boolean derive, boolean bare, float markSize, ColorSource lightBack,
            ColorSource lightFore, ColorSource darkBack, ColorSource darkFore) {
        super();
        Intrinsics.checkNotNullParameter(lightBack, "lightBack");
        Intrinsics.checkNotNullParameter(lightFore, "lightFore");
        Intrinsics.checkNotNullParameter(darkBack, "darkBack");
        Intrinsics.checkNotNullParameter(darkFore, "darkFore");
        this.pack = pack;
        this.themed = themed;
        this.derive = derive;
        this.bare = bare;
        this.markSize = markSize;
        this.lightBack = lightBack;
        this.lightFore = lightFore;
        this.darkBack = darkBack;
        this.darkFore = darkFore;
    }

    public IconStyle(String pack, boolean themed, boolean derive, boolean bare, float markSize, ColorSource lightBack,
            ColorSource lightFore, ColorSource darkBack, ColorSource darkFore, int mask, DefaultConstructorMarker marker) {
        // Each set bit of mask replaces the matching argument with its default: 0x1 sets pack to
        // null, 0x2 themed to false, 0x4 derive to true, 0x8 bare to false, 0x10 markSize to 0.6,
        // and 0x20 to 0x100 set the four colors to preset MonetShade values. For example, mask
        // 0x1FF yields the all-default style, while 0x1FE keeps the given pack and defaults the
        // rest.
        this((mask & 1) != 0 ? null : pack, (mask & 2) != 0 ? false : themed, (mask & 4) != 0 ? true : derive,
                (mask & 8) == 0 ? bare : false, (mask & 0x10) != 0 ? 0.6F : markSize,
                (mask & 0x20) != 0 ? new MonetShade(ColorRole.Primary, 100, 0.0F, 4, null) : lightBack,
                (mask & 0x40) != 0 ? new MonetShade(ColorRole.Primary, 700, 0.0F, 4, null) : lightFore,
                (mask & 0x80) != 0 ? new MonetShade(ColorRole.Neutral, 800, 0.0F, 4, null) : darkBack,
                (mask & 0x100) != 0 ? new MonetShade(ColorRole.Primary, 100, 0.0F, 4, null) : darkFore);
    }

    public final String getPack() {
        return pack;
    }

    public final boolean getThemed() {
        return themed;
    }

    public final boolean getDerive() {
        return derive;
    }

    public final boolean getBare() {
        return bare;
    }

    public final float getMarkSize() {
        return markSize;
    }

    public final ColorSource getLightBack() {
        return lightBack;
    }

    public final ColorSource getLightFore() {
        return lightFore;
    }

    public final ColorSource getDarkBack() {
        return darkBack;
    }

    public final ColorSource getDarkFore() {
        return darkFore;
    }

    /**
     * Two styles are equal only if every field matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconStyle)) {
            return false;
        }
        IconStyle style = (IconStyle) other;
        if (!Intrinsics.areEqual(pack, style.pack)) {
            return false;
        }
        if (themed != style.themed) {
            return false;
        }
        if (derive != style.derive) {
            return false;
        }
        if (bare != style.bare) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode in hashCode.
        if (Float.compare(markSize, style.markSize) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(lightBack, style.lightBack)) {
            return false;
        }
        if (!Intrinsics.areEqual(lightFore, style.lightFore)) {
            return false;
        }
        if (!Intrinsics.areEqual(darkBack, style.darkBack)) {
            return false;
        }
        if (!Intrinsics.areEqual(darkFore, style.darkFore)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. Only pack can be null, and it
        // then contributes 0, so equal styles always get equal hashes.
        return ((((((((pack == null ? 0 : pack.hashCode()) * 31 + Boolean.hashCode(themed)) * 31
                + Boolean.hashCode(derive)) * 31 + Boolean.hashCode(bare)) * 31 + Float.hashCode(markSize)) * 31
                + lightBack.hashCode()) * 31 + lightFore.hashCode()) * 31 + darkBack.hashCode()) * 31
                + darkFore.hashCode();
    }

    @Override
    public String toString() {
        return "IconStyle(pack=" + pack + ", themed=" + themed + ", derive=" + derive + ", bare=" + bare
                + ", markSize=" + markSize + ", lightBack=" + lightBack + ", lightFore=" + lightFore + ", darkBack="
                + darkBack + ", darkFore=" + darkFore + ")";
    }

    public final IconStyle copy(String pack, boolean themed, boolean derive, boolean bare, float markSize,
            ColorSource lightBack, ColorSource lightFore, ColorSource darkBack, ColorSource darkFore) {
        Intrinsics.checkNotNullParameter(lightBack, "lightBack");
        Intrinsics.checkNotNullParameter(lightFore, "lightFore");
        Intrinsics.checkNotNullParameter(darkBack, "darkBack");
        Intrinsics.checkNotNullParameter(darkFore, "darkFore");
        return new IconStyle(pack, themed, derive, bare, markSize, lightBack, lightFore, darkBack, darkFore);
    }

    /**
     * Each set bit of mask keeps the current field instead of the passed argument, using the same
     * bit order as the defaulting constructor. For example, mask 0x1FD with themed true returns a
     * style that differs from the original only in themed.
     */
    public static IconStyle copy$default(IconStyle style, String pack, boolean themed, boolean derive, boolean bare,
            float markSize, ColorSource lightBack, ColorSource lightFore, ColorSource darkBack, ColorSource darkFore,
            int mask, Object marker) {
        return style.copy((mask & 1) != 0 ? style.pack : pack, (mask & 2) != 0 ? style.themed : themed,
                (mask & 4) != 0 ? style.derive : derive, (mask & 8) != 0 ? style.bare : bare,
                (mask & 0x10) != 0 ? style.markSize : markSize, (mask & 0x20) != 0 ? style.lightBack : lightBack,
                (mask & 0x40) != 0 ? style.lightFore : lightFore, (mask & 0x80) != 0 ? style.darkBack : darkBack,
                (mask & 0x100) != 0 ? style.darkFore : darkFore);
    }
}
