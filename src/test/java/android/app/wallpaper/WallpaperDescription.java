package android.app.wallpaper;

import android.util.SparseArray;

/**
 * A stand-in for the Android 16 class that Robolectric 4.18.1's ShadowWallpaperManager names but
 * the SDK 35 android-all jar lacks; without it WallpaperManager cannot load in the tests.
 */
public final class WallpaperDescription {
    public SparseArray getCropHints() {
        return new SparseArray();
    }
}
