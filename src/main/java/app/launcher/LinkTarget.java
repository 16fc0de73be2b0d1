/*
 * Pairs an enabled flag with a one-argument callback; the constructor rejects a null callback, and
 * the getters return both fields as stored.
 */
package app.launcher;

import b3.Function1;

import c3.Intrinsics;

public final class LinkTarget {
    private final boolean enabled;
    private final Function1 onLink;

    public LinkTarget(boolean enabled, Function1 onLink) {
        Intrinsics.g(onLink, "onLink");
        this.enabled = enabled;
        this.onLink = onLink;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final Function1 getOnLink() {
        return this.onLink;
    }
}
