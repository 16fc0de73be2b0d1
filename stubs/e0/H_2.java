package e0;

import java.util.Map;
import remap.Real;

/** androidx.compose.runtime.snapshots.SnapshotStateMap (the Map members are the real ones) */
@Real("androidx.compose.runtime.snapshots.SnapshotStateMap")
public abstract class H_2<K, V> implements Map<K, V> {
}
