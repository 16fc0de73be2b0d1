/*
 * Immutable holder grouping a set of kinds, a list of canvases and a name. The getters return the
 * stored collections themselves, and name is the one constructor argument not passed to
 * Intrinsics.g.
 */
package app.launcher;

import c3.Intrinsics;

import java.util.List;
import java.util.Set;

public final class CanvasGroup {
    private final Set kinds;
    private final List canvases;
    private final String name;

    public CanvasGroup(Set kinds, List canvases, String name) {
        Intrinsics.g(kinds, "kinds");
        Intrinsics.g(canvases, "canvases");
        this.kinds = kinds;
        this.canvases = canvases;
        this.name = name;
    }

    public final List getCanvases() {
        return this.canvases;
    }

    public final Set getKinds() {
        return this.kinds;
    }

    public final String getName() {
        return this.name;
    }
}
