package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

public enum Direction2 {
    Left,
    Right,
    Up,
    Down;

    /**
     * Built once from values(), so entries keep declaration order: Left, Right, Up, Down.
     */
    private static final EnumEntries<Direction2> entries = EnumEntriesKt.a(values());
}
