/*
 * Adapts a two-argument composable function into the portal's settings tab. invoke unboxes the
 * flags and calls renderTabs, which wraps one settings group whose content is a
 * SettingsGroupContent built from the same env, portal and changed callback.
 */
package app.launcher;

import O2.z_2;

import U.m_2;
import U.w_2;

import b3.a_2;
import b3.p_2;

import c0.g_2;

final class PortalSettingsContent implements p_2 {
    final CanvasEnv env;
    final PortalObject portal;
    final a_2 changed;

    PortalSettingsContent(CanvasEnv env, PortalObject portalObj, a_2 changedCb) {
        this.env = env;
        this.portal = portalObj;
        this.changed = changedCb;
    }

    public final void renderTabs(m_2 composer, int flags) {
        if ((flags & 3) == 2 && composer.v()) {
            composer.C();
        } else {
            if (w_2.N()) {
                w_2.W(1379158167, flags, -1, "com.example.launcher.PortalObject.settingsTabs.<anonymous> (PortalObject.kt:115)");
            }

            // The env, portal and callback are forwarded unchanged, so the target choice in the
            // group edits the same portal that getInnerNodes was called on.
            AdminPanelKt.settingsGroup(null, g_2.d(-1391380009, true, new SettingsGroupContent(this.env, this.portal, this.changed), composer, 54), composer, 48, 1);
            if (w_2.N()) {
                w_2.V();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        this.renderTabs((m_2) composer, ((Number) flags).intValue());
        return z_2.a;
    }
}
