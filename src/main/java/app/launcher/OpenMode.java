/*
 * Two open modes, each with a lowercase label string; entries wraps values() once in a static
 * EnumEntries for callers that list the modes.
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

public enum OpenMode {
    First("first"),
    Open("open");
    
    private final String label;
    private static final EnumEntries entries = EnumEntriesKt.a(values());

    OpenMode(String str) {
        this.label = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }
}
