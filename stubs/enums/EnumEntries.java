package enums;

import remap.Real;

/** kotlin.enums.EnumEntries (V2.a_2, the type the enums' getEntries return, extends it) */
@Real("kotlin.enums.EnumEntries")
public interface EnumEntries<E> extends java.util.List<E> {
}
