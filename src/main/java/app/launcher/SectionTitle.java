/*
 * Renderer for the color picker's section title. Unless it skips, it looks up
 * StringIds.colorPickerSectionTitle through f_2.b and draws it with x3.g.
 */
package app.launcher;

import L0.f_2;

import O2.z_2;

import Q.x3;

import U.m_2;
import U.w_2;

import b3.p_2;

final class SectionTitle implements p_2 {
    public static final SectionTitle INSTANCE = new SectionTitle();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // Skips when the low two bits of changed equal 2 and composer.v() agrees, calling
        // composer.C() instead of drawing.
        if ((changed & 3) == 2 && composer.v()) {
            composer.C();
            return;
        }
        // w_2.W and w_2.V sit under the same w_2.N() check, so each W is matched by one V.
        if (w_2.N()) {
            w_2.W(-2068995737, changed, -1, "hu.belrevo.lucy.launcher.ComposableSingletons$ColorPickerKt.lambda$-2068995737.<anonymous> (ColorPicker.kt:209)");
        }
        x3.g(f_2.b(StringIds.colorPickerSectionTitle, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (w_2.N()) {
            w_2.V();
        }
    }
}
