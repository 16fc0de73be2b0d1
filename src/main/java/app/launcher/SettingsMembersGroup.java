/*
 * Fills the members tab of a stack's settings: a title header, then GroupKt.MembersList over the
 * stack's ReorderableList. The list is wired with detach, delete and show callbacks, the outer
 * changed callback and MembersListItem rows. Detach and delete edit the member list and then call
 * FolderElement.requestLayoutUpdate, while show scrolls the stack to the member. The folder, env
 * and changed callback are fixed when FolderElement.getInnerNodes builds this.
 */
package app.launcher;

import L0.StringResources_androidKt;

import O2.Unit;

import U.Composer;
import U.ComposerKt;

import b3.Function0;
import b3.Function1;
import b3.Function3;

import c0.ComposableLambdaKt;

import u.o_2;

final class SettingsMembersGroup implements Function3 {
    final CanvasEnv $env;
    final FolderElement $folder;
    final Function0 $changed;

    SettingsMembersGroup(FolderElement folderElement, CanvasEnv env, Function0 changed) {
        this.$folder = folderElement;
        this.$env = env;
        this.$changed = changed;
    }

    // Moves the member out of the stack; it is put back in place if the move fails.
    private static final Unit detachMember(FolderElement folder, CanvasEnv env, CanvasObject member) {
        // The position is read before removal so that, when env.getPlace reports failure, the
        // member goes back at the same index; a member at index 2 whose placement fails is
        // reinserted at 2. Only a successful placement refreshes the stack.
        int index = folder.getMembers().getItems().indexOf(member);
        folder.getMembers().remove(member);
        boolean didAttach = ((Boolean) env.getPlace().b(member)).booleanValue();
        if (didAttach) {
            FolderElement.requestLayoutUpdate(folder, env);
        } else {
            folder.getMembers().getItems().add(index, member);
        }
        return Unit.a;
    }

    /**
     * Deletion tries no placement: the member leaves the list, is given onAttach with env, and the
     * stack is refreshed in every case.
     */
    private static final Unit deleteMember(FolderElement folder, CanvasEnv env, CanvasObject member) {
        folder.getMembers().remove(member);
        member.onAttach(env);
        FolderElement.requestLayoutUpdate(folder, env);
        return Unit.a;
    }

    /**
     * Scrolls the stack to this member's page; a hidden member has no visible page, so nothing
     * moves.
     */
    private static final Unit showMember(FolderElement folder, CanvasEnv env, CanvasObject member) {
        FolderElement.scrollToMember(folder, member, env);
        return Unit.a;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        invoke((o_2) scope, (Composer) composer, ((Number) flags).intValue());
        return Unit.a;
    }

    public final void invoke(o_2 scope, Composer composer, int i) {
        if ((i & 17) == 16 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(-1980773790, i, -1, "org.example.app.launcher.StackObject.settingsTabs.<anonymous>.<anonymous> (Stack.kt:293)");
        }
        AdminPanelKt.settingsHeader(StringResources_androidKt.b(ResourceIds3.membersTitle, composer, 0), false, composer, 0, 2);
        ReorderableList members = this.$folder.getMembers();
        composer.X(-1633490746);
        // Each of the three callbacks is stored in the composition and rebuilt only when the
        // folder or env changes, so MembersList receives the same lambda objects across
        // recompositions.
        boolean detachChanged = composer.l(this.$folder) | composer.l(this.$env);
        FolderElement folderElement = this.$folder;
        CanvasEnv screenTransitions = this.$env;
        Object detachCache = composer.g();
        if (detachChanged || detachCache == Composer.a.a()) {
            detachCache = (Function1) member -> detachMember(folderElement, screenTransitions, (CanvasObject) member);
            composer.O(detachCache);
        }
        Function1 function1 = (Function1) detachCache;
        composer.N();
        composer.X(-1633490746);
        boolean deleteChanged = composer.l(this.$folder) | composer.l(this.$env);
        FolderElement folderElement2 = this.$folder;
        CanvasEnv screenTransitions2 = this.$env;
        Object deleteCache = composer.g();
        if (deleteChanged || deleteCache == Composer.a.a()) {
            deleteCache = (Function1) member -> deleteMember(folderElement2, screenTransitions2, (CanvasObject) member);
            composer.O(deleteCache);
        }
        Function1 function12 = (Function1) deleteCache;
        composer.N();
        Function0 changed = this.$changed;
        composer.X(-1633490746);
        boolean showChanged = composer.l(this.$folder) | composer.l(this.$env);
        FolderElement folderElement3 = this.$folder;
        CanvasEnv screenTransitions3 = this.$env;
        Object showCache = composer.g();
        if (showChanged || showCache == Composer.a.a()) {
            showCache = (Function1) member -> showMember(folderElement3, screenTransitions3, (CanvasObject) member);
            composer.O(showCache);
        }
        Function1 function13 = (Function1) showCache;
        composer.N();
        GroupKt.MembersList(members, function1, function12, changed, function13, (kotlin.jvm.functions.Function4) ComposableLambdaKt.d(2043165356, true, new MembersListItem(this.$env), composer, 54), composer, 196608, 0);
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }
}
