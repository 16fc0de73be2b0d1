/*
 * Function object for the Canvas nav item that returns M() of the given M_2. The generic invoke
 * wraps that long with H_2.h.
 */
package app.launcher;

import Q.M_2;

import b3.l_2;

import c3.p_2;

import o0.H_2;

final class CanvasMeasure implements l_2 {
    public static final CanvasMeasure INSTANCE = new CanvasMeasure();

    @Override
    public Object invoke(Object obj) {
        return H_2.h(invoke((M_2) obj));
    }

    public final long invoke(M_2 it) {
        p_2.g(it, "it");
        return it.M();
    }
}
