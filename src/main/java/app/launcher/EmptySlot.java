/*
 * Supplies a two-argument slot that renders nothing: its content method only runs the guarded
 * trace pair, or calls C() and returns early.
 */
package app.launcher;

import O2.z_2;

import U.m_2;
import U.w_2;

import b3.p_2;

final class EmptySlot implements p_2 {
    public static final EmptySlot instance = new EmptySlot();

    public final void content(m_2 $composer, int $changed) {
        // Masking with 3: $changed 2 or 6 gives 2 and, if v() is true, goes to C(); $changed 3
        // gives 3.
        if (($changed & 3) == 2 && $composer.v()) {
            $composer.C();
            return;
        }
        if (w_2.N()) {
            w_2.W(1915361356, $changed, -1, "com.example.launcher.ComposableSingletons$AdminPanelKt.lambda$1915361356.<anonymous> (AdminPanel.kt:1257)");
        }
        if (w_2.N()) {
            w_2.V();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((m_2) p1, ((Number) p2).intValue());
        return z_2.a;
    }

}
