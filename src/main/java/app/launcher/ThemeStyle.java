/*
 * Immutable pair of a ThemeMode and a PaletteSource with value equality. equals and hashCode use
 * both fields, copy returns a new instance, and toString prints both fields as "ThemeStyle(mode=…,
 * palette=…)". copy$default and the mask constructor use an int mask to choose which fields come
 * from the given arguments and which come from defaults or, for copy, from the existing instance.
 */
package app.launcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeStyle {
    private final ThemeMode mode;
    private final PaletteSource palette;

    public ThemeStyle(ThemeMode mode, PaletteSource palette) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(palette, "palette");
        this.mode = mode;
        this.palette = palette;
    }

    /**
     * Bit 1 keeps the current mode and bit 2 keeps the current palette. For example, mask 1 with
     * palette Wallpaper returns the old mode paired with Wallpaper. The marker argument is unused.
     */
    public static ThemeStyle copy$default(ThemeStyle themeStyle, ThemeMode themeMode, PaletteSource palette2, int mask, Object marker) {
        if ((mask & 1) != 0) {
            themeMode = themeStyle.mode;
        }
        if ((mask & 2) != 0) {
            palette2 = themeStyle.palette;
        }
        return themeStyle.copy(themeMode, palette2);
    }

    public final ThemeStyle copy(ThemeMode mode, PaletteSource palette) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(palette, "palette");
        return new ThemeStyle(mode, palette);
    }

    public final ThemeMode getMode() {
        return this.mode;
    }

    public final PaletteSource getPalette() {
        return this.palette;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeStyle)) {
            return false;
        }
        ThemeStyle themeStyle = (ThemeStyle) other;
        // Both fields are compared by reference, so two instances are equal only when they hold
        // the same mode and palette objects.
        return this.mode == themeStyle.mode && this.palette == themeStyle.palette;
    }

    @Override
    public int hashCode() {
        // PaletteSource is an enum, so its hashCode is the Object identity hash and the result may
        // differ between runs.
        return (this.mode.hashCode() * 31) + this.palette.hashCode();
    }

    @Override
    public String toString() {
        ThemeMode themeMode = this.mode;
        PaletteSource palette2 = this.palette;
        StringBuilder sb = new StringBuilder();
        sb.append("ThemeStyle(mode=");
        sb.append(themeMode);
        sb.append(", palette=");
        sb.append(palette2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Mask bit 1 defaults mode to ThemeMode.System and bit 2 defaults palette to PaletteSource.Brand.
     * Defaulted slots may be passed null because they are replaced before the null checks.
     */
    public ThemeStyle(ThemeMode themeMode, PaletteSource palette2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? ThemeMode.System : themeMode, (mask & 2) != 0 ? PaletteSource.Brand : palette2);
    }
}
