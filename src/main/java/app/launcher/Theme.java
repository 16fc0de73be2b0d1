/*
 * Process-wide holder of the icon style and a dark-mode flag, both kept in snapshot state so that
 * readers observe changes. The accent and surface colors are worked out on each call. Each picks
 * the dark or the light background or foreground of the current style, according to the flag.
 */
package app.launcher;

import U.MutableState;
import U.SnapshotStateKt;

import c3.Intrinsics;

public final class Theme {
    public static final Theme INSTANCE = new Theme();
    private static final MutableState style;
    private static final MutableState dark;

    private Theme() {
    }

    static {
        MutableState stateG;
        MutableState stateG2;
        // Mask 511 picks the default for all nine IconStyle arguments, and dark starts as false.
        stateG = SnapshotStateKt.g(new IconStyle(null, false, false, false, 0.0f, null, null, null, null, 511, null), null, 2, null);
        style = stateG;
        stateG2 = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
        dark = stateG2;
    }

    public final IconStyle getStyle() {
        return (IconStyle) style.getValue();
    }

    public final void setStyle(IconStyle iconStyle) {
        Intrinsics.g(iconStyle, "<set-?>");
        style.setValue(iconStyle);
    }

    public final boolean isDark() {
        return ((Boolean) dark.getValue()).booleanValue();
    }

    public final void setDark(boolean dark2) {
        dark.setValue(Boolean.valueOf(dark2));
    }

    public final long getAccentColor() {
        long accentColor;
        if (isDark()) {
            // Reads both states, so a change to either the flag or the style alters the next
            // result.
            accentColor = getStyle().getDarkBack().getColor();
        } else {
            accentColor = getStyle().getLightBack().getColor();
        }
        return accentColor;
    }

    public final long getSurfaceColor() {
        long surfaceColor;
        if (isDark()) {
            surfaceColor = getStyle().getDarkFore().getColor();
        } else {
            surfaceColor = getStyle().getLightFore().getColor();
        }
        return surfaceColor;
    }
}
