package V2;

import remap.Real;

/** kotlin.enums.EnumEntriesKt */
@Real("kotlin.enums.EnumEntriesKt")
public final class b_2 {
    /**
     * Throws NullPointerException instead of wrapping the entries.
     */
    @Real("enumEntries") public static <E extends Enum<E>> a_2<E> a(E[] entries) { throw null; }
}
