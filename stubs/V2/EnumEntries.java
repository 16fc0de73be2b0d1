package V2;

import remap.Real;

/** kotlin.enums.EnumEntries */
@Real("kotlin.enums.EnumEntries")
public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
