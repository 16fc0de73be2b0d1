package U;

import remap.Real;

/** androidx.compose.runtime.Composer */
@Real("androidx.compose.runtime.Composer")
public interface m_2 extends Composer {
    /**
     * These defaults throw NullPointerException, and field a stays null.
     */
    @Real("getSkipping") default boolean v() { throw null; }
    @Real("skipToGroupEnd") default void C() { throw null; }
    @Real("startRestartGroup") default m_2 s(int key) { throw null; }
    @Real("changed") default boolean i(int value) { throw null; }
    @Real("Companion") a_3 a = null;
    /** androidx.compose.runtime.Composer.Companion */
    @Real("androidx.compose.runtime.Composer$Companion") abstract class a_3 extends a_2 { @Real("getEmpty") public Object a() { throw null; } }
}
