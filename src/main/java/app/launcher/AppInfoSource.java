/*
 * Source with a string id; loadInfo takes a Continuation and may throw NameNotFoundException.
 */
package app.launcher;

import S2.Continuation;

import android.content.pm.PackageManager;

public interface AppInfoSource {
    Object loadInfo(Continuation continuation) throws PackageManager.NameNotFoundException;

    String getId();
}
