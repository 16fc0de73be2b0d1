/*
 * Keeps a most-recent-first list of up to ten colors in observable snapshot state, seeded from the
 * settings store at construction and written back to it after every addition.
 */
package app.launcher;

import P2.CollectionsKt;

import U.SnapshotStateKt;

import c3.Intrinsics;

import e0.SnapshotStateList;

public final class ColorHistory {
    private final AppSettingsStore settings;
    private final SnapshotStateList recentColors;

    public ColorHistory(AppSettingsStore settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        SnapshotStateList colors = SnapshotStateKt.mutableStateListOf();
        colors.addAll(settings.loadRecentColors());
        recentColors = colors;
    }

    public final SnapshotStateList getRecentColors() {
        return recentColors;
    }

    /**
     * Add a color to recent list and persist.
     */
    public final void addRecentColor(ColorSource color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // Removing before inserting at index 0 moves a repeated color to the front instead of
        // duplicating it, and an eleventh distinct color drops the oldest one from the tail.
        recentColors.remove(color);
        recentColors.add(0, color);
        while (recentColors.size() > 10) {
            SnapshotStateList colors = recentColors;
            colors.remove(CollectionsKt.getLastIndex(colors));
        }
        settings.saveRecentColors(recentColors);
    }
}
