/*
 * Function object for the Object nav item that returns R() of the given M_2. The generic invoke
 * wraps the result with H_2.h.
 */
package app.launcher;

import Q.M_2;

import b3.l_2;

import c3.p_2;

import o0.H_2;

final class ObjectMeasure implements l_2 {
    public static final ObjectMeasure INSTANCE = new ObjectMeasure();

    @Override
    public Object invoke(Object obj) {
        return H_2.h(invoke((M_2) obj));
    }

    public final long invoke(M_2 it) {
        p_2.g(it, "it");
        return it.R();
    }
}
