/*
 * Maps a plate id to a file under the app's files directory; for example, id 7 gives
 * filesDir/plate-pictures/7.
 */
package app.launcher;

import android.content.Context;

import c3.Intrinsics;

import java.io.File;

public abstract class PlatePictures {
    public static final File plateFile(Context context, long id) {
        Intrinsics.g(context, "context");
        return new File(context.getFilesDir(), "plate-pictures/" + id);
    }
}
