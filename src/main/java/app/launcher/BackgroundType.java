/*
 * Enumerates four background kinds and exposes them through a static entries object built once
 * from values().
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BackgroundType {
    System,
    Color,
    Tile,
    Video;

    private static final EnumEntries entries = EnumEntriesKt.a(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
