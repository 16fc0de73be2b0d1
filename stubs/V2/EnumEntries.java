package V2;

import remap.Real;

/** kotlin.enums.EnumEntries */
@Real("kotlin.enums.EnumEntries")
public interface EnumEntries<E> extends a_2<E> {
}
