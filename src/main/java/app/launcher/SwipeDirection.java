/*
 * Lists the four swipe directions and keeps them as an entries list in declaration order.
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

public enum SwipeDirection {
    Left,
    Right,
    Up,
    Down;

    private static final EnumEntries<SwipeDirection> entries = EnumEntriesKt.a(values());
}
