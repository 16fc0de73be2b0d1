/*
 * Immutable pair of a key and a name; both constructor arguments are passed to Intrinsics.g before
 * being stored.
 */
package app.launcher;

import c3.Intrinsics;

public final class KeyLabel {
    private final String key;
    private final String name;

    public KeyLabel(String key, String name) {
        Intrinsics.g(key, "key");
        Intrinsics.g(name, "name");
        this.key = key;
        this.name = name;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }
}
