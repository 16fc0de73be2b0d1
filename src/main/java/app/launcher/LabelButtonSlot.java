/*
 * Supplies a two-argument slot that looks up the string at ResourceIds3.labelSlotText through
 * f_2.b and passes it to x3.g, leaving the other arguments at zero or null.
 */
package app.launcher;

import L0.f_2;

import O2.z_2;

import Q.x3;

import U.m_2;
import U.w_2;

import b3.p_2;

final class LabelButtonSlot implements p_2 {
    public static final LabelButtonSlot instance = new LabelButtonSlot();

    public final void content(m_2 $composer, int $changed) {
        // $changed 2 or 6 masks to 2, which with v() true takes C() instead of drawing the text;
        // any other value in the low two bits draws it.
        if (($changed & 3) == 2 && $composer.v()) {
            $composer.C();
        } else {
            if (w_2.N()) {
                w_2.W(514076444, $changed, -1, "com.example.launcher.ComposableSingletons$AdminPanelKt.lambda$514076444.<anonymous> (AdminPanel.kt:484)");
            }
            x3.g(f_2.b(ResourceIds3.labelSlotText, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (w_2.N()) {
                w_2.V();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((m_2) p1, ((Number) p2).intValue());
        return z_2.a;
    }

}
