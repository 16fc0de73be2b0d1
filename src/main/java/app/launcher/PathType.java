/*
 * Enumerates five path kinds, with a static entries object built once from values() and shared by
 * callers.
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PathType {
    Bench,
    Apps,
    Widgets,
    Contacts,
    Files;

    private static final EnumEntries entries = EnumEntriesKt.a(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
