/*
 * Supplies a two-argument slot whose body delegates to AdminPanelKt.emptyHint with the composer
 * and 0, between trace calls keyed 180269097.
 */
package app.launcher;

import O2.z_2;

import U.m_2;
import U.w_2;

import b3.p_2;

final class TopBarSlot implements p_2 {
    public static final TopBarSlot instance = new TopBarSlot();

    public final void content(m_2 $composer, int $changed) {
        // Only $changed values whose low two bits are 2, such as 2 or 6, can skip to C(), and only
        // when v() is true.
        if (($changed & 3) == 2 && $composer.v()) {
            $composer.C();
        } else {
            if (w_2.N()) {
                w_2.W(180269097, $changed, -1, "com.example.launcher.ComposableSingletons$AdminPanelKt.lambda$180269097.<anonymous> (AdminPanel.kt:178)");
            }
            AdminPanelKt.emptyHint($composer, 0);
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
