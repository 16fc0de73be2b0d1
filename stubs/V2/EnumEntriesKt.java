package V2;

import remap.Real;

/** kotlin.enums.EnumEntriesKt */
@Real("kotlin.enums.EnumEntriesKt")
public class EnumEntriesKt {
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) { throw null; }
}
