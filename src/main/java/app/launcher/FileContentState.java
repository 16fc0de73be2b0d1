/*
 * An immutable holder for a file, its FileListing content and a list of recent files. The file is
 * the only constructor argument not passed to Intrinsics.g.
 */
package app.launcher;

import c3.Intrinsics;

import java.io.File;
import java.util.List;

final class FileContentState {
    private final FileListing content;
    private final File file;
    private final List<File> recent;

    public FileContentState(File file, FileListing content, List<File> recent) {
        Intrinsics.g(content, "content");
        Intrinsics.g(recent, "recent");
        this.file = file;
        this.content = content;
        this.recent = recent;
    }

    public final FileListing getContent() {
        return this.content;
    }

    public final File getFile() {
        return this.file;
    }

    public final List<File> getRecent() {
        return this.recent;
    }
}
