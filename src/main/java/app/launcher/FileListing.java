/*
 * Holds the two lists of a directory listing, folders and files, as given; both must be non-null
 * when constructed.
 */
package app.launcher;

import c3.Intrinsics;

import java.util.List;

public final class FileListing {

    private final List folders;
    private final List files;

    public FileListing(List folders, List files) {
        Intrinsics.g(folders, "folders");
        Intrinsics.g(files, "files");
        this.folders = folders;
        this.files = files;
    }

    public final List getFiles() {
        return this.files;
    }

    public final List getFolders() {
        return this.folders;
    }
}
