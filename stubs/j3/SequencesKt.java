/*
 * Throws NullPointerException here instead of building a sequence.
 */
package j3;

import remap.Real;

/** kotlin.sequences.SequencesKt */
@Real("kotlin.sequences.SequencesKt")
public class SequencesKt {
    public static <T> kotlin.sequences.Sequence<T> generateSequence(kotlin.jvm.functions.Function0<? extends T> nextFunction) { throw null; }
}
