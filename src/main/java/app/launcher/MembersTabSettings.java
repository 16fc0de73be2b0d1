/*
 * Builds the members settings group of a LinkObject: a note, then MembersList over the object's
 * link store. Two cached handlers go to the list. The toggle handler is keyed on the object and
 * the environment; the remove handler is keyed only on the object. onMutate is passed through
 * untouched, and each row is drawn by a MembersListContent that shares this group's environment.
 */
package app.launcher;

import O2.Unit;

import U.Composer;
import U.ComposerKt;

import b3.Function0;
import b3.Function1;
import b3.Function3;

import c0.ComposableLambdaKt;

import c3.Intrinsics;

import u.o_2;

/** Members-tab settings group: a note and the editable list of the object's links. */
final class MembersTabSettings implements Function3 {
    final LinkObject $this_MembersTab;
    final CanvasEnv env;
    final Function0 onMutate;

    MembersTabSettings(LinkObject appCanvas, CanvasEnv canvasEnv, Function0 callback) {
        this.$this_MembersTab = appCanvas;
        this.env = canvasEnv;
        this.onMutate = callback;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        renderMembersGroup((o_2) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }

    public final void renderMembersGroup(o_2 settingsGroupScope, Composer composer, int changed) {
        Intrinsics.g(settingsGroupScope, "$this$SettingsGroup");
        if ((changed & 17) == 16 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(447225817, changed, -1, "com.example.app.LinkObject.membersTab.<anonymous>.<anonymous> (LinkObject.kt:821)");
        }
        AdminPanelKt.settingsNote(L0.StringResources_androidKt.b(app.launcher.ResourceIds3.membersNote, composer, 0), false, composer, 0, 2);
        // The list shows getLinkStore(), while the toggle handler below reads and reinserts
        // through getLinks().
        ReorderableList items = $this_MembersTab.getLinkStore();
        composer.X(-1633490746);
        final LinkObject appCanvas = $this_MembersTab;
        final CanvasEnv canvasEnv = env;
        // Both checks always run because of the non-short-circuit |; a change in either the object
        // or the environment rebuilds the toggle handler.
        boolean toggleInputsChanged = composer.l(appCanvas) | composer.l(canvasEnv);
        Object onToggleRemembered = composer.g();
        if (toggleInputsChanged || onToggleRemembered == Composer.a.a()) {
            onToggleRemembered = new Function1() {
                @Override
                public final Object invoke(Object value) {
                    return MembersTabSettings.toggleLinkInList$lambda$0(appCanvas, canvasEnv, (PageLink) value);
                }
            };
            composer.O(onToggleRemembered);
        }
        Function1 onToggle = (Function1) onToggleRemembered;
        composer.N();
        composer.X(5004770);
        // The remove handler captures only the object, so only this one check decides whether it
        // is rebuilt.
        boolean canvasChanged = composer.l($this_MembersTab);
        final LinkObject appCanvas2 = $this_MembersTab;
        Object onRemoveRemembered = composer.g();
        if (canvasChanged || onRemoveRemembered == Composer.a.a()) {
            onRemoveRemembered = new Function1() {
                @Override
                public final Object invoke(Object value) {
                    return MembersTabSettings.selectLink$lambda$1(appCanvas2, (PageLink) value);
                }
            };
            composer.O(onRemoveRemembered);
        }
        Function1 onRemove = (Function1) onRemoveRemembered;
        composer.N();
        GroupKt.MembersList(items, onToggle, onRemove, this.onMutate, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.d(436898368, true, new MembersListContent(this.env), composer, 54), composer, 196608, 16);
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }

    private static final Unit toggleLinkInList$lambda$0(LinkObject appCanvas, CanvasEnv canvasEnv, PageLink link) {
        Intrinsics.g(link, "link");
        // The index is read before the place call so that, if placement returns false, the link is
        // inserted back at that same position.
        int index = appCanvas.getLinks().indexOf(link);
        // Placement is tried on the copy of the object that LinkObject.copyWithLinkOf builds with
        // this link; the Boolean result comes from getPlace().b.
        boolean placed = ((Boolean) canvasEnv.getPlace().b(LinkObject.copyWithLinkOf(appCanvas, link))).booleanValue();
        if (!placed) {
            appCanvas.getLinks().add(index, link);
        }
        return Unit.a;
    }

    private static final Unit selectLink$lambda$1(LinkObject appCanvas, PageLink it) {
        Intrinsics.g(it, "it");
        // Removes from the link store only; onMutate is not called here.
        appCanvas.getLinkStore().remove(it);
        return Unit.a;
    }
}
