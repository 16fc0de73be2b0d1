/*
 * Holds three fixed colors made through I_2.d and a scrim alpha from h_2.g(230), all computed once
 * at class load. The accent and primary colors are returned by their getters.
 */
package app.launcher;

import c1.h_2;

import o0.I_2;

public abstract class Palette {
    private static final long accentColor;
    private static final long primaryColor;
    private static final long secondaryColor;
    private static final float scrimAlpha;

    static {
        primaryColor = I_2.d(4282208614L);
        accentColor = I_2.d(4280627519L);
        secondaryColor = I_2.d(4290298572L);
        scrimAlpha = h_2.g(230);
    }

    public static final long getAccentColor() {
        return accentColor;
    }

    public static final long getPrimaryColor() {
        return primaryColor;
    }
}
