package E0;

import remap.Real;

/** androidx.compose.ui.layout.LayoutCoordinates: the real members are the abstract methods; the aliases are the names R8 gave them. */
@Real("androidx.compose.ui.layout.LayoutCoordinates")
public interface p_2 extends androidx.compose.ui.layout.LayoutCoordinates {
    @Real("isAttached") default boolean d() { throw null; }
    @Real("localToRoot-MK-Hz9U") default long j0(long relativeToLocal) { throw null; }
}
