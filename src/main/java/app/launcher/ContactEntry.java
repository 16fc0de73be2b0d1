/*
 * An immutable contact record that holds a numeric id, the lookup key used to find the contact
 * again, a display name and a photo Uri.
 */
package app.launcher;

import android.net.Uri;

import c3.Intrinsics;

public final class ContactEntry {
    private final long id;
    private final String lookupKey;
    private final String name;
    private final Uri photoUri;

    public ContactEntry(long id, String lookupKey, String name, Uri uri) {
        Intrinsics.g(lookupKey, "lookupKey");
        Intrinsics.g(name, "name");
        this.id = id;
        this.lookupKey = lookupKey;
        this.name = name;
        // The photo Uri is the only object argument not passed to Intrinsics.g. ContactSource
        // compares it, along with the name, to decide whether a cached target has to be rebuilt.
        this.photoUri = uri;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLookupKey() {
        return this.lookupKey;
    }

    public final String getName() {
        return this.name;
    }

    public final Uri getPhotoUri() {
        return this.photoUri;
    }
}
