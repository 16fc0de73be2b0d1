package U;

import remap.Real;

/** androidx.compose.runtime.Composer */
@Real("androidx.compose.runtime.Composer")
public interface Composer extends androidx.compose.runtime.Composer {
    @Real("endReplaceGroup") void N();

    @Real("startReplaceGroup") void X(int key);

    @Real("skipToGroupEnd") default void C() { throw null; }

    @Real("changed") default boolean j(long value) { throw null; }

    @Real("getSkipping") default boolean v() { throw null; }
}
