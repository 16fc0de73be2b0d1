package V2;

import java.util.List;
import remap.Real;

/** kotlin.enums.EnumEntries */
@Real("kotlin.enums.EnumEntries")
public interface EnumEntries<E> extends List<E> {
}
