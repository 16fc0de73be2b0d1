/*
 * A single process-wide BadgeStyle held in a MutableState. getOptions reads it and setOptions
 * replaces it. It starts from a BadgeStyle built from false, zero and null arguments.
 */
package app.launcher;

import U.MutableState;
import U.SnapshotStateKt;

import c3.Intrinsics;

public final class ShadeOptionsState {
    public static final ShadeOptionsState INSTANCE = new ShadeOptionsState();
    private static final MutableState options = SnapshotStateKt.g(new BadgeStyle(false, 0.0f, null, false, null, 0.0f, 0.0f, 127, null), null, 2, null);

    private ShadeOptionsState() {
    }

    public final BadgeStyle getOptions() {
        return (BadgeStyle) options.getValue();
    }

    public final void setOptions(BadgeStyle badgeStyle) {
        Intrinsics.g(badgeStyle, "<set-?>");
        options.setValue(badgeStyle);
    }
}
