/*
 * Renders a settings group that lists every ProFeature whose grant is ProductTier.Pro. It first
 * copies the matching features from ProFeature.all() into a list, keeping their order. For each
 * one it then builds a node with its own modifier and measure policy and writes a title and a
 * description into it. The title uses the theme's E() text style, and the description uses its g()
 * style with the colour from a(...).F().
 */
package app.launcher;

import E0.B_2;

import G0.g_2;

import L0.f_2;

import O2.z_2;

import Q.r0_2;
import Q.x3;

import Q0.d1_2;

import U.I_2;
import U.k2_2;
import U.m_2;
import U.w_2;

import androidx.compose.foundation.layout.x_2;
import androidx.compose.ui.c_2;

import b3.a_2;
import b3.q_2;

import c1.h_2;

import c3.p_2;

import h0.e_2;

import java.util.ArrayList;

import u.l_2;
import u.o_2;

final class SettingsGroupSlot implements q_2 {
    public static final SettingsGroupSlot instance = new SettingsGroupSlot();

    public final void content(o_2 scope, m_2 $composer, int $changed) {
        p_2.g(scope, "$this$SettingsGroup");
        if (($changed & 17) == 16 && $composer.v()) {
            $composer.C();
        } else {
            if (w_2.N()) {
                w_2.W(-77174362, $changed, -1, "com.example.launcher.ComposableSingletons$AdminPanelKt.lambda$-77174362.<anonymous> (AdminPanel.kt:462)");
            }
            // Example: if all() yields A (Pro), B (another tier) and C (Pro), the group renders A
            // then C; if no feature is Pro, the loop body never runs and only the trace calls
            // happen.
            Iterable features = ProFeature.all();
            ArrayList proFeatures = new ArrayList<>();
            for (Object element : features) {
                if (((ProFeature) element).getGrant() == ProductTier.Pro) {
                    proFeatures.add(element);
                }
            }
            int size = proFeatures.size();
            int index = 0;
            // The loop bound is the size read once before the loop starts.
            while (index < size) {
                Object element = proFeatures.get(index);
                index++;
                ProFeature feature = (ProFeature) element;
                // Inlined column layout node holding the feature's title and description
                androidx.compose.ui.d_2 modifier = x_2.p(androidx.compose.ui.d_2.a_5, 0.0F, h_2.g(6), 1, null);
                B_2 measurePolicy = l_2.a(u.d_2.a.h(), e_2.a.k(), $composer, 0);
                int compositeKeyHash = Long.hashCode(U.h_2.b($composer, 0));
                I_2 localMap = $composer.K();
                androidx.compose.ui.d_2 materializedModifier = c_2.e($composer, modifier);
                g_2.a_2 nodeCompanion = g_2.a_5;
                a_2 nodeFactory = nodeCompanion.a();
                // When x() returns null, U.h_2.d() is called before the node is started.
                if ($composer.x() == null) {
                    U.h_2.d();
                }
                $composer.u();
                // o() chooses between creating the node from nodeFactory and taking the M() path.
                if ($composer.o()) {
                    $composer.p(nodeFactory);
                } else {
                    $composer.M();
                }
                m_2 updater = k2_2.a($composer);
                k2_2.b(updater, measurePolicy, nodeCompanion.c());
                k2_2.b(updater, localMap, nodeCompanion.e());
                b3.p_2 setCompositeKeyHash = nodeCompanion.b();
                // The key hash is written only when updater.o() is true or the stored g() value
                // differs from it, so an unchanged hash is not set again.
                if (updater.o() || !p_2.c(updater.g(), compositeKeyHash)) {
                    updater.O(compositeKeyHash);
                    updater.I(compositeKeyHash, setCompositeKeyHash);
                }
                k2_2.b(updater, materializedModifier, nodeCompanion.d());
                u.p_2 columnScope = u.p_2.a;
                // Both strings are resolved from the feature's own resource ids on every pass
                // through this block.
                String title = f_2.b(feature.getNameRes(), $composer, 0);
                r0_2 theme = r0_2.a;
                int themeChanged = r0_2.b;
                x3.g(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.e($composer, themeChanged).E(), $composer,
                        0, 0, 131070);
                String description = f_2.b(feature.getDescriptionRes(), $composer, 0);
                d1_2 descriptionStyle = theme.e($composer, themeChanged).g();
                x3.g(description, null, theme.a($composer, themeChanged).F(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
                        $composer, 0, 0, 131066);
                // Pairs with the u() call earlier in this iteration, so both calls run once per
                // Pro feature.
                $composer.U();
            }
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
