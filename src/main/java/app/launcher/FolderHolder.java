/*
 * Wraps a single File reference that is set at construction and exposed through one getter.
 */
package app.launcher;

import java.io.File;

public final class FolderHolder {

    private final File folder;

    public FolderHolder(File folder) {
        this.folder = folder;
    }

    public final File getFolder() {
        return folder;
    }
}
