/*
 * Supplies a three-argument button body that checks its r0_2 scope, then shows the string at
 * ResourceIds3.secondTextButtonText via f_2.b and x3.g unless the skip path is taken.
 */
package app.launcher;

import L0.f_2;

import O2.z_2;

import Q.x3;

import U.m_2;
import U.w_2;

import b3.q_2;

import c3.p_2;

import u.r0_2;

final class SecondTextButtonSlot implements q_2 {
    public static final SecondTextButtonSlot instance = new SecondTextButtonSlot();

    public final void content(r0_2 scope, m_2 $composer, int $changed) {
        p_2.g(scope, "$this$TextButton");
        // With bit 16 set and bit 1 clear, as in $changed 16, v() decides whether C() replaces the
        // body; $changed 1 or 17 always draws the text.
        if (($changed & 17) == 16 && $composer.v()) {
            $composer.C();
        } else {
            if (w_2.N()) {
                w_2.W(1225992641, $changed, -1, "com.example.launcher.ComposableSingletons$AdminPanelKt.lambda$1225992641.<anonymous> (AdminPanel.kt:487)");
            }
            x3.g(f_2.b(ResourceIds3.secondTextButtonText, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (w_2.N()) {
                w_2.V();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((r0_2) p1, (m_2) p2, ((Number) p3).intValue());
        return z_2.a;
    }

}
