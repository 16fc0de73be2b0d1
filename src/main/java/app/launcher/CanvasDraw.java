/*
 * Function object for the Canvas nav item that draws the PanelsTopLeft icon in the given color.
 * The generic invoke unwraps its H_2 argument with v() and returns z_2.a.
 */
package app.launcher;

import O2.z_2;

import b3.p_2;

import o0.H_2;

import q0.f_2;

final class CanvasDraw implements p_2 {
    public static final CanvasDraw INSTANCE = new CanvasDraw();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((f_2) obj, ((H_2) obj2).v());
        return z_2.a;
    }

    public final void invoke(f_2 drawIcon, long color) {
        c3.p_2.g(drawIcon, "<this>");
        IconPainter.drawLucideIcon$default(drawIcon, IconSet.PanelsTopLeft, color, 0.9f, 0.0f, null, 0L, 56, null);
    }
}
