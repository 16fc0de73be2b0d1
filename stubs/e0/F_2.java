package e0;

import remap.Real;

/** androidx.compose.runtime.snapshots.SnapshotStateList under its R8 name, read only through its java.util.List members; the real class is final, so this alias maps to the List interface it implements. */
@Real("java.util.List")
public interface F_2<T> extends java.util.List<T> {
}
