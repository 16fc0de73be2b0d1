/*
 * Renderer stored as the text button's leading icon, yet it draws text. It looks up
 * StringIds.colorPickerLeadingButton through f_2.b and passes it to x3.g, the same way
 * TextButtonLabel does with its own id.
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

final class TextButtonLeadingIcon implements q_2 {
    public static final TextButtonLeadingIcon INSTANCE = new TextButtonLeadingIcon();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((r0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return z_2.a;
    }

    public final void invoke(r0_2 TextButton, m_2 composer, int changed) {
        p_2.g(TextButton, "$this$TextButton");
        // Skips when changed masked with 17 equals 16 and composer.v() agrees, calling
        // composer.C() and drawing nothing.
        if ((changed & 17) == 16 && composer.v()) {
            composer.C();
            return;
        }
        if (w_2.N()) {
            w_2.W(-590972267, changed, -1, "hu.belrevo.lucy.launcher.ComposableSingletons$ColorPickerKt.lambda$-590972267.<anonymous> (ColorPicker.kt:157)");
        }
        x3.g(f_2.b(StringIds.colorPickerLeadingButton, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (w_2.N()) {
            w_2.V();
        }
    }
}
