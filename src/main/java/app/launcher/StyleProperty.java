/*
 * Names the seven style properties, On through Picture, with their entries cached once in a static
 * field.
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

public enum StyleProperty {
    On,
    Color,
    Opacity,
    Corner,
    Border,
    BorderColor,
    Picture;

    private static final EnumEntries entries = EnumEntriesKt.a(values());

    public static EnumEntries<StyleProperty> getEntries() {
        return entries;
    }
}
