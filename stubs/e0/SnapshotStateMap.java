package e0;

import remap.Real;

/** androidx.compose.runtime.snapshots.SnapshotStateMap (a second name of e0.H_2; the Map members are the real ones) */
@Real("androidx.compose.runtime.snapshots.SnapshotStateMap")
public abstract class SnapshotStateMap<K, V> extends H_2<K, V> {
}
