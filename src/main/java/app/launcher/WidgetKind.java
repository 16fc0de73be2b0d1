/*
 * Two widget kinds: getOpposite swaps Icon and Panel, and getSizeFactor gives Panel 2 and Icon 1,
 * so a Panel scales double.
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

public enum WidgetKind {
    Icon,
    Panel;

    private static final EnumEntries entries = EnumEntriesKt.a(values());

    public static EnumEntries<WidgetKind> getEntries() {
        return entries;
    }

    public final WidgetKind getOpposite() {
        if (this == Icon) {
            return Panel;
        }
        return Icon;
    }

    public final float getSizeFactor() {
        return this == Panel ? 2.0f : 1.0f;
    }
}
