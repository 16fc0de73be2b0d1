/*
 * An immutable pairing of a long id with a name.
 */
package app.launcher;

import c3.Intrinsics;

public final class NamedId {
    private final long id;
    private final String name;

    public NamedId(long id, String name) {
        Intrinsics.g(name, "name");
        this.id = id;
        this.name = name;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
