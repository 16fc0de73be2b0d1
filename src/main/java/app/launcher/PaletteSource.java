/*
 * Two palette sources, each carrying a lowercase label; entries wraps values() once at class load,
 * so getEntries returns the same list on every call.
 */
package app.launcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaletteSource {
    Brand("brand"),
    Wallpaper("wallpaper");

    private static final EnumEntries<PaletteSource> entries = EnumEntriesKt.enumEntries(values());
    private final String label;

    PaletteSource(String label) {
        this.label = label;
    }

    public static EnumEntries<PaletteSource> getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }
}
