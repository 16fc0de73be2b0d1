/*
 * Two slot kinds, Icon and Panel, each with a lowercase label; getEntries returns a list built
 * once from values().
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

public enum SlotKind {
    Icon("icon"),
    Panel("panel");

    private static final EnumEntries entries = EnumEntriesKt.a(values());
    private final String label;

    SlotKind(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }

    public static EnumEntries<SlotKind> getEntries() {
        return entries;
    }
}
