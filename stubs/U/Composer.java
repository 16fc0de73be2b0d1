package U;

import remap.Real;

/** androidx.compose.runtime.Composer */
@Real("androidx.compose.runtime.Composer")
public interface Composer extends androidx.compose.runtime.Composer {
    @Real("endReplaceGroup") void N();

    @Real("startReplaceGroup") void X(int key);

    @Real("getSkipping") boolean v();

    @Real("skipToGroupEnd") void C();
}
