/*
 * Process-wide singleton holding two Compose snapshot states, the plate styles and an optional
 * picture cache, so composables that read them recompose when either one is set.
 */
package app.launcher;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {
    public static final SettingsStore instance = new SettingsStore();
    private static final MutableState settings;
    private static final MutableState state;

    static {
        PlateStyles defaults = new PlateStyles(null, null, null, null, 15, null);
        // Structural equality means setting a value equal to the current one triggers no
        // recomposition.
        settings = SnapshotStateKt.mutableStateOf(defaults, SnapshotStateKt.structuralEqualityPolicy());
        // Starts as null, so getState returns null until setState is called.
        state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    private SettingsStore() {
    }

    public final PictureCache getState() {
        return (PictureCache) state.getValue();
    }

    public final PlateStyles getSettings() {
        return (PlateStyles) settings.getValue();
    }

    public final void setState(PictureCache pictureCache) {
        state.setValue(pictureCache);
    }

    public final void setSettings(PlateStyles plateStyles) {
        Intrinsics.checkNotNullParameter(plateStyles, "<set-?>");
        settings.setValue(plateStyles);
    }
}
