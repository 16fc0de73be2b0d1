/*
 * Draws only the first link of a list, as one icon sized to diameter. The class is a single shared
 * instance under the key "first". draw builds a dirty mask from changed and calls composable.C()
 * instead of drawing when the mask and v() allow it. Otherwise it reuses or rebuilds a
 * DrawablePainter and draws it. On every exit it hands the restart scope a lambda that calls draw
 * again with the same arguments and changed | 1 passed through f1_2.a.
 */
package app.launcher;

import O2.z_2;

import P2.u_2;

import U.A1_2;
import U.f1_2;
import U.m_2;
import U.w_2;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.C_2;

import c3.p_2;

import java.util.List;

import o.Q_2;

public final class FirstIconView implements ItemCard {

    @Override
    public void draw(List links, float diameter, androidx.compose.ui.d_2 modifier, m_2 composer, int changed) {
        int dirty = changed;
        p_2.g(links, "links");
        p_2.g(modifier, "modifier");

        m_2 composable = composer.s(-15366735);
        // Each parameter has two bits and is tested only when both are clear in changed: links
        // gives 4 or 2, diameter 32 or 16, modifier 256 or 128. For example, changed 0 with l
        // true, h false and W true gives a dirty value of 276.
        if ((changed & 6) == 0) {
            int linksMod = composable.l(links) ? (4) : 2;
            dirty = linksMod | changed;
        }

        if ((changed & 48) == 0) {
            int mod = composable.h(diameter) ? 32 : 16;

            dirty |= mod;
        }
        if ((changed & 384) == 0) {
            dirty |= composable.W(modifier) ? 256 : 128;
        }

        // 147 selects bit 1 and the lower bit of each parameter pair, and 146 means those lower
        // bits (2, 16 and 128) are all set while bit 1 is clear. For example, 276 & 147 is 16, so
        // the icon is drawn.
        if ((dirty & 147) == 146 && composable.v()) {
            composable.C();

        } else {

            if (w_2.N()) {
                w_2.W(-15366735, dirty, -1, "app.launcher.FirstIconView.Closed (LinkViews.kt:147)");
            }

            LinkTarget2 target = (LinkTarget2) u_2.d0(links);

            // With no first link, the closedFirstContent lambda is registered and the method
            // returns before the closing registration, so each path registers at most one lambda.
            if (target == null) {
                if (w_2.N()) {
                    w_2.V();
                }

                A1_2 scope = composable.z();
                if (scope != null) {
                    scope.a((composer2, flags) -> closedFirstContent(this, links, diameter, modifier, changed, (m_2) composer2, (Integer) flags));
                }
                return;
            }
            Drawable drawable = target.getIcon();
            composable.X(5004770);

            boolean iconChanged = composable.W(drawable);
            Object cached = composable.g();
            // A DrawablePainter is rebuilt and stored with O only when W reports the drawable
            // changed or g() returns m_2.a.a(); otherwise the earlier one is reused.
            if (iconChanged || cached == m_2.a.a()) {
                cached = new DrawablePainter(target.getIcon(), false, 2, null);
                composable.O(cached);
            }

            DrawablePainter painter = (DrawablePainter) cached;
            composable.N();
            String contentDescription = target.getTitle();
            // The target's title is passed as the text argument, and modifier goes through C_2.s
            // with diameter.
            Q_2.c(painter, contentDescription, C_2.s(modifier, diameter), null, null, 0.0F, null, composable, 0, 120);
            if (w_2.N()) {
                w_2.V();
            }
        }

        A1_2 endRestartGroup1 = composable.z();
        if (endRestartGroup1 != null) {
            endRestartGroup1.a((composer2, flags) -> closedIconContent(this, links, diameter, modifier, changed, (m_2) composer2, (Integer) flags));
        }


    }


    /**
     * Calls draw with the original arguments and changed | 1 passed through f1_2.a, then returns
     * z_2.a.
     */
    private static z_2 closedIconContent(
            FirstIconView
                    view,
            List<LinkTarget2> links,
            float diameter,
            androidx.compose.ui.d_2 modifier,
            int changed,
            m_2 composer,
            int flags) {

        view.draw(links, diameter, modifier, composer, f1_2.a(changed | 1));
        return z_2.a;
    }

    /**
     * Same body as closedIconContent; only the path without a first link registers it.
     */
    private static z_2 closedFirstContent(
            FirstIconView
                    view,
            List<LinkTarget2> links,
            float diameter,
            androidx.compose.ui.d_2 modifier,
            int changed,
            m_2 composer,
            int flags) {


        view.draw(links, diameter, modifier, composer, f1_2.a(changed | 1));
        return z_2.a;
    }

    private static final String KEY;

    public static final FirstIconView INSTANCE;
    private static final int NAME;

    private FirstIconView() {
    }


    @Override
    public String getKey() {
        return KEY;
    }

    @Override
    public int getName() {
        return NAME;
    }


    @Override
    public boolean isSelected() {
        return ItemCard.DefaultImpls.isSelectedByDefault(this);
    }

    static {
        // INSTANCE is built before KEY and NAME are assigned, and the private constructor reads
        // neither field.
        INSTANCE = new FirstIconView();
        KEY = "first";
        NAME = ResourceIds3.firstIconName;
    }
}
