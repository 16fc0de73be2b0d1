package V2;

import java.util.List;
import remap.Real;

/** kotlin.enums.EnumEntries */
@Real("kotlin.enums.EnumEntries")
public interface a_2<E> extends List<E>, enums.EnumEntries<E> {
}
