/*
 * Immutable pairing of an int index with a p_2 content value, both fixed at construction. The
 * content is passed to Intrinsics.g before it is stored.
 */
package app.launcher;

import b3.p_2;

import c3.Intrinsics;

public final class IndexedContent {
    private final p_2 content;
    private final int index;

    public IndexedContent(int i, p_2 content) {
        Intrinsics.g(content, "content");
        this.index = i;
        this.content = content;
    }

    public final p_2 getContent() {
        return this.content;
    }

    public final int getIndex() {
        return this.index;
    }
}
