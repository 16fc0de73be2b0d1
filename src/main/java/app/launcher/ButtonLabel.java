/*
 * Draws the caption of the forward button at the bottom of the setup flow. setupScreen creates one
 * from the page list and the page state each time its content lambda runs, and passes it to
 * c0.g_2.d as the button content. invoke unboxes its three untyped arguments and calls content,
 * which makes the same comparison as nextPage.
 */
package app.launcher;

import L0.f_2;

import O2.z_2;

import P2.u_2;

import Q.x3;

import U.m_2;
import U.w_2;
import U.z0_2;

import V2.a_2;

import b3.q_2;

import c3.p_2;

import u.r0_2;

final class ButtonLabel implements q_2 {
    final a_2 pages;
    final z0_2 pageState;

    ButtonLabel(a_2 pages, z0_2 pageState) {
        this.pages = pages;
        this.pageState = pageState;
    }

    public final void content(r0_2 rowScope, m_2 composer, int i) {
        p_2.g(rowScope, "$this$Button");
        // Example: i = 16 gives 16, so drawing is skipped when composer.v() is true. i = 17 gives
        // 17, and the text is always drawn.
        if ((i & 17) == 16 && composer.v()) {
            composer.C();
            return;
        }
        if (w_2.N()) {
            w_2.W(-1509980810, i, -1, "app.launcher.SetupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Setup.kt:164)");
        }
        // The last page shows the finishing label instead of "next"
        x3.g(f_2.b(SetupScreens.pageIndexOf(this.pageState) < u_2.o(this.pages) ? Strings.nextLabel : Strings.doneLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (w_2.N()) {
            w_2.V();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((r0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return z_2.a;
    }
}
