/*
 * Supplies a two-argument slot that shows the string at ResourceIds3.plainTextSlotText, resolved
 * by f_2.b and handed to x3.g, with trace calls keyed -684658821 around the drawing.
 */
package app.launcher;

import L0.f_2;

import O2.z_2;

import Q.x3;

import U.m_2;
import U.w_2;

import b3.p_2;

final class PlainTextButtonSlot implements p_2 {
    public static final PlainTextButtonSlot instance = new PlainTextButtonSlot();

    public final void content(m_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.v()) {
            $composer.C();
        } else {
            if (w_2.N()) {
                w_2.W(-684658821, $changed, -1, "com.example.launcher.ComposableSingletons$AdminPanelKt.lambda$-684658821.<anonymous> (AdminPanel.kt:485)");
            }
            x3.g(f_2.b(ResourceIds3.plainTextSlotText, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (w_2.N()) {
                w_2.V();
            }
        }
    }

    /**
     * Casts the composer argument and unboxes the second argument through Number, so a wrong type
     * throws ClassCastException; it returns z_2.a.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        content((m_2) p1, ((Number) p2).intValue());
        return z_2.a;
    }

}
