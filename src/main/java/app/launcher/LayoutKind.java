package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

public enum LayoutKind {
    /**
     * Unlike ItemKind, there is no lookup from key back to an entry here.
     */
    Panel("panel"),
    Line("line");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String key;

    LayoutKind(String str) {
        this.key = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
