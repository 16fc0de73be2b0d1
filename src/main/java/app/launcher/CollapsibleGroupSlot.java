/*
 * Supplies the body of a collapsible group: it checks the receiver scope, then either takes the
 * $composer.C() path or calls AdminPanelKt.showPreview between the trace calls.
 */
package app.launcher;

import O2.z_2;

import U.m_2;
import U.w_2;

import b3.q_2;

import c3.p_2;

import u.o_2;

final class CollapsibleGroupSlot implements q_2 {
    public static final CollapsibleGroupSlot instance = new CollapsibleGroupSlot();

    public final void content(o_2 scope, m_2 $composer, int $changed) {
        p_2.g(scope, "$this$CollapsibleGroup");
        // With $changed 16 or 18, masking with 17 gives 16, so C() replaces the body when v() is
        // true; with 17 the mask gives 17 and the body runs.
        if (($changed & 17) == 16 && $composer.v()) {
            $composer.C();
        } else {
            if (w_2.N()) {
                w_2.W(-1902905503, $changed, -1, "com.example.launcher.ComposableSingletons$AdminPanelKt.lambda$-1902905503.<anonymous> (AdminPanel.kt:175)");
            }
            AdminPanelKt.showPreview($composer, 0);
            if (w_2.N()) {
                w_2.V();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((o_2) p1, (m_2) p2, ((Number) p3).intValue());
        return z_2.a;
    }

}
