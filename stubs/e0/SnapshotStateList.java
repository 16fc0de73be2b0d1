package e0;

import java.util.List;
import remap.Real;

/** androidx.compose.runtime.snapshots.SnapshotStateList (the List members are the real ones) */
@Real("androidx.compose.runtime.snapshots.SnapshotStateList")
public abstract class SnapshotStateList<T> implements List<T>, F_2<T> {
    @Real("toList") public java.util.List r() { throw null; }
}
