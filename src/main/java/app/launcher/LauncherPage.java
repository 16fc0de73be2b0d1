/*
 * Five launcher pages in fixed declaration order, with entries built once from values() and shared
 * by getEntries.
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

enum LauncherPage {
    Welcome,
    Home,
    Start,
    Leaves,
    Tips;

    private static final EnumEntries entries = EnumEntriesKt.a(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
