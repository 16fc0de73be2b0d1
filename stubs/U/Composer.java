package U;

import remap.Real;

/** androidx.compose.runtime.Composer */
@Real("androidx.compose.runtime.Composer")
public interface Composer extends androidx.compose.runtime.Composer {
    @Real("endReplaceGroup") void N();

    @Real("startReplaceGroup") void X(int key);

    /**
     * Each default method here throws NullPointerException instead of doing the Composer's work;
     * only N and X stay abstract.
     */
    @Real("skipToGroupEnd") default void C() { throw null; }

    @Real("changed") default boolean j(long value) { throw null; }

    @Real("getSkipping") default boolean v() { throw null; }

    @Real("changedInstance") default boolean l(Object value) { throw null; }

    @Real("startRestartGroup") default Composer s(int key) { throw null; }

    @Real("changed") default boolean W(Object value) { throw null; }

    @Real("consume") default Object w(CompositionLocal key) { throw null; }
    @Real("consume") default Object w(androidx.compose.runtime.CompositionLocal key) { throw null; }

    @Real("endRestartGroup") default ScopeUpdateScope z() { throw null; }

    @Real("getCurrentCompositionLocalMap") default I_2 K() { throw null; }

    @Real("getApplier") default androidx.compose.runtime.Applier x() { throw null; }

    @Real("startReusableNode") default void u() { throw null; }

    @Real("getInserting") default boolean o() { throw null; }

    @Real("createNode") default void p(kotlin.jvm.functions.Function0 factory) { throw null; }

    @Real("useNode") default void M() { throw null; }

    @Real("endNode") default void U() { throw null; }

    @Real("rememberedValue") default Object g() { throw null; }

    @Real("updateRememberedValue") default void O(Object value) { throw null; }

    @Real("apply") default void I(Object value, kotlin.jvm.functions.Function2 block) { throw null; }

    /**
     * Null here, though Compose's Composer.Companion is a non-null object.
     */
    @Real("Companion") Companion a = null;

    /** androidx.compose.runtime.Composer$Companion */
    @Real("androidx.compose.runtime.Composer$Companion")
    class a_2 {
        /**
         * Throws NullPointerException, while getEmpty gives the marker for an unset remembered
         * value.
         */
        @Real("getEmpty") public Object a() { throw null; }
    }

    /** androidx.compose.runtime.Composer$Companion (the name other code gives the type of a) */
    @Real("androidx.compose.runtime.Composer$Companion")
    class Companion extends a_2 {
        public Object getEmpty() { throw null; }
    }
    @Real("changed") default boolean h(float value) { throw null; }
    @Real("changed") default boolean c(boolean value) { throw null; }
    @Real("startDefaults") default void r() { throw null; }
    @Real("endDefaults") default void V() { throw null; }
    @Real("getDefaultsInvalid") default boolean L() { throw null; }
    @Real("changed") default boolean i(int value) { throw null; }
    default Composer startRestartGroup(int key) { throw null; }
    default ScopeUpdateScope endRestartGroup() { throw null; }
    default CompositionLocalMap getCurrentCompositionLocalMap() { throw null; }
    @Real("startMovableGroup") default void t(int key, Object dataKey) { throw null; }
    @Real("endMovableGroup") default void R() { throw null; }
    @Real("Companion") Companion Companion = null;
}
