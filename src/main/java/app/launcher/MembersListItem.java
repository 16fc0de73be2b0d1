/*
 * Row callback that SettingsMembersGroup hands to GroupKt.MembersList; the generic invoke casts
 * its four arguments to the row scope, member, composer and flag int.
 */
package app.launcher;

import O2.Unit;

import U.Composer;
import U.ComposerKt;

import b3.Function4;

import u.r0_2;

/**
 * Draws one row of the members list through StackMemberRows.showStackMemberRow, using the env captured when
 * it was built.
 */
final class MembersListItem implements Function4 {
    final CanvasEnv $env;

    MembersListItem(CanvasEnv env) {
        this.$env = env;
    }

    @Override
    public Object invoke(Object scope, Object member, Object composer, Object flags) {
        invoke((r0_2) scope, (CanvasObject) member, (Composer) composer, ((Number) flags).intValue());
        return Unit.a;
    }

    public final void invoke(r0_2 scope, CanvasObject member, Composer composer, int i) {
        if (ComposerKt.N()) {
            ComposerKt.W(2043165356, i, -1, "org.example.app.launcher.StackObject.settingsTabs.<anonymous>.<anonymous>.<anonymous> (Stack.kt:310)");
        }
        // Only the flag bits under mask 126 are passed on, so bit 0 and every bit above 6 are
        // dropped.
        StackMemberRows.showStackMemberRow(scope, member, this.$env, (U.m_2) composer, i & 126);
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }
}
