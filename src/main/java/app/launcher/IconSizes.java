/*
 * Holds one icon size, computed once from 24 with Dp.g and returned by getSize.
 */
package app.launcher;

import c1.Dp;

public abstract class IconSizes {
    private static final float size = Dp.g(24);

    public static final float getSize() {
        return size;
    }
}
