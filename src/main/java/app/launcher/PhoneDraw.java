/*
 * Function object for the Phone nav item that draws the Settings icon in the given color. It
 * passes 0.95f where the Object and Canvas draws pass 0.9f.
 */
package app.launcher;

import O2.z_2;

import b3.p_2;

import o0.H_2;

import q0.f_2;

final class PhoneDraw implements p_2 {
    public static final PhoneDraw INSTANCE = new PhoneDraw();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((f_2) obj, ((H_2) obj2).v());
        return z_2.a;
    }

    public final void invoke(f_2 drawIcon, long color) {
        c3.p_2.g(drawIcon, "<this>");
        IconPainter.drawLucideIcon$default(drawIcon, IconSet.Settings, color, 0.95f, 0.0f, null, 0L, 56, null);
    }
}
