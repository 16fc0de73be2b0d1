package app.launcher;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Palette2 {
    /**
     * label holds the lowercase text, separate from name(). Renaming a constant leaves its label
     * unchanged.
     */
    Brand("brand"),
    Wallpaper("wallpaper");

    private static final EnumEntries<Palette2> entries = EnumEntriesKt.enumEntries(values());
    private final String label;

    Palette2(String label) {
        this.label = label;
    }

    public static EnumEntries<Palette2> getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }
}
