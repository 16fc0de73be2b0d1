/*
 * Renders the portal's target picker. It lists every page except the current canvas as id/name
 * choices, passes the portal's current target as the selected value, and on selection sets the new
 * target and then calls the changed callback. invoke is the three-argument entry point that
 * unboxes flags and calls renderGroup.
 */
package app.launcher;

import L0.f_2;

import O2.z_2;

import P2.u_2;

import U.m_2;
import U.w_2;

import b3.a_2;
import b3.l_2;
import b3.q_2;

import c3.p_2;

import java.util.ArrayList;

import u.o_2;

final class SettingsGroupContent implements q_2 {
    final CanvasEnv env;
    final PortalObject portal;
    final a_2 changed;

    SettingsGroupContent(CanvasEnv env, PortalObject portalObj, a_2 changedCb) {
        this.env = env;
        this.portal = portalObj;
        this.changed = changedCb;
    }

    /**
     * The target is set before changed is called, so anything reacting to the callback already
     * sees the new id.
     */
    private static final z_2 selectTarget(PortalObject portal, a_2 changed, long targetId) {
        portal.setTargetId(targetId);
        changed.a();
        return z_2.a;
    }

    public final void renderGroup(o_2 scope, m_2 composer, int flags) {
        p_2.g(scope, "$this$SettingsGroup");
        if ((flags & 17) == 16 && composer.v()) {
            composer.C();
        } else {
            if (w_2.N()) {
                w_2.W(-1391380009, flags, -1, "com.example.launcher.PortalObject.settingsTabs.<anonymous>.<anonymous> (PortalObject.kt:116)");
            }

            String label = f_2.b(StringIds.labelResources, composer, 0);
            Iterable pages = ((Iterable) this.env.getCanvases().getPages());
            CanvasEnv currentEnv = this.env;
            ArrayList others = new ArrayList();

            // Excludes the current canvas, the same rule PortalObject.findTargetEntry applies, so
            // the list offers only targets the portal can resolve.
            for (Object page : pages) {
                if (((NamedId) page).getId() != currentEnv.getCanvases().getCurrentId()) {
                    others.add(page);
                }
            }

            ArrayList choices = new ArrayList(u_2.x(others, 10));

            for (Object page : others) {
                NamedId entry = (NamedId) page;
                // Each remaining page becomes one pair of its id and name, kept in page order.
                choices.add(O2.u_2.a(entry.getId(), entry.getName()));
            }

            Long targetId = this.portal.getTargetId();
            composer.X(-1633490746);
            boolean invalid = composer.l(this.portal) | composer.W(this.changed);
            PortalObject owner = this.portal;
            a_2 onChanged = this.changed;
            Object remembered = composer.g();
            // The selection lambda is rebuilt only when invalid is set or the stored slot equals
            // m_2.a.a(); otherwise the stored lambda is reused across recompositions.
            if (invalid || remembered == m_2.a.a()) {
                remembered = (l_2) value -> selectTarget(owner, onChanged, (Long) value);
                composer.O(remembered);
            }

            l_2 onSelect = (l_2) remembered;
            composer.N();
            AdminPanelKt.choiceSetting(label, choices, targetId, null, onSelect, composer, 0, 8);
            if (w_2.N()) {
                w_2.V();
            }

        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        this.renderGroup((o_2) scope, (m_2) composer, ((Number) flags).intValue());
        return z_2.a;
    }
}
