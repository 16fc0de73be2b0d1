/*
 * Draws one row of the members list. After merging change flags and possibly returning early, it
 * resolves the PageLink through the environment's links and hands the result to
 * LinkObjectUi.LinkMemberRow, with the scope cast to a RowScope.
 */
package app.launcher;

import O2.Unit;

import U.Composer;
import U.ComposerKt;

import b3.Function4;

import c3.Intrinsics;

import u.r0_2;

/** MembersList item body — renders one [PageLink] row via the shared LinkMemberRow. */
final class MembersListContent implements Function4 {
    final CanvasEnv env;

    MembersListContent(CanvasEnv canvasEnv) {
        this.env = canvasEnv;
    }

    @Override
    public Object invoke(Object scopeArg, Object linkArg, Object composerArg, Object changedArg) {
        renderLinkMember((r0_2) scopeArg, (PageLink) linkArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }

    public final void renderLinkMember(r0_2 theme, PageLink link, Composer composer, int changed) {
        Intrinsics.g(theme, "$this$MembersList");
        Intrinsics.g(link, "link");
        int dirty;
        // Argument checks are added only for slots the caller left at zero. Example: changed 128
        // with both checks false gives dirty 128 | 2 | 16 = 146, the value the check below
        // compares against.
        if ((changed & 6) == 0) {
            dirty = (composer.W(theme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.W(link) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(436898368, dirty, -1, "com.example.app.LinkObject.membersTab.<anonymous>.<anonymous>.<anonymous> (LinkObject.kt:831)");
        }
        // Only the theme bits (mask 14) are forwarded, since link itself is not passed on.
        LinkObjectUi.LinkMemberRow((u.RowScope) theme, this.env.getLinks().resolve(link), composer, dirty & 14);
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }
}
