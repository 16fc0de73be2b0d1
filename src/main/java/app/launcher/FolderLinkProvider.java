/*
 * Resolves string keys to folder items for the catalog named "folder". It keeps one FolderItem per
 * path in an insertion-ordered map, and that map also serves as the lock. findSlot returns a
 * cached item. When the key is not cached and names an existing directory, findSlot creates the
 * item through getOrCreateFolder; any other key yields null. Each item created receives the
 * openFolder callback given at construction.
 */
package app.launcher;

import b3.l_2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FolderLinkProvider implements Catalog {

    private final l_2 openFolder;
    private final String type = "folder";
    private final Map folders = new LinkedHashMap();

    public FolderLinkProvider(l_2 openFolder) {
        this.openFolder = openFolder;
    }

    @Override
    public LinkTarget2 findSlot(String key) {
        // getOrCreateFolder takes the same lock while this one is held, which is allowed because
        // Java monitors are reentrant.
        synchronized (folders) {
            FolderItem folder = (FolderItem) folders.get(key);
            if (folder == null) {
                // An uncached key is treated as a filesystem path. A missing path or a regular
                // file gives null, and nothing is cached for it.
                File f = new File(key);
                if (!f.isDirectory()) {
                    f = null;
                }
                folder = f != null ? getOrCreateFolder(f) : null;
            }
            return folder;
        }
    }

    @Override
    public String getName() {
        return type;
    }

    public final FolderItem getOrCreateFolder(final File folder) {
        FolderItem folderItem;
        synchronized (folders) {
            Map map = folders;
            String path = folder.getPath();
            Object value = map.get(path);
            // Lookup and insertion happen under one lock, so two threads asking for the same path
            // get the same FolderItem.
            if (value == null) {
                value = new FolderItem(folder, (b3.Function1) openFolder);
                map.put(path, value);
            }
            folderItem = (FolderItem) value;
        }
        return folderItem;
    }
}
