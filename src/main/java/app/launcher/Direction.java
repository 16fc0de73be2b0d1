/*
 * Enumerates two directions, each carrying a lowercase string returned by getValue, plus a static
 * entries object built once from values().
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Direction {
    Down("down"),
    Across("across");

    private static final EnumEntries entries = EnumEntriesKt.a(values());

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    Direction(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
