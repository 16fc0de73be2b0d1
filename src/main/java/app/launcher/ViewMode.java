/*
 * Three view modes, Open, Scroll and Pages, each with a lowercase label; getEntries returns a list
 * built once from values().
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

public enum ViewMode {
    Open("open"),
    Scroll("scroll"),
    Pages("pages");

    private static final EnumEntries entries = EnumEntriesKt.a(values());
    private final String label;

    ViewMode(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }

    public static EnumEntries<ViewMode> getEntries() {
        return entries;
    }
}
