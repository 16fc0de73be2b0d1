/*
 * Builds a stack's settings rows in order: overflow mode, axis, a looping switch, panel scale and
 * a closing note. Each row's callback is a lambda kept in the composer's slots and rebuilt only
 * when what it captures changes. The folder and the changed callback are keys for every row, and
 * the looping row also uses the env. Every callback goes through a static apply method that writes
 * to the folder first and then calls changed. That way anything changed reads already sees the new
 * value.
 */
package app.launcher;

import L0.StringResources_androidKt;

import O2.Pair;
import O2.TuplesKt;
import O2.Unit;

import P2.CollectionsKt;

import U.Composer;
import U.ComposerKt;

import b3.Function0;
import b3.Function1;
import b3.Function3;

import e3.MathKt;

import h3.e_2;

import java.util.List;

import u.o_2;

/**
 * The first settings tab: overflow mode, axis, looping and scale. Every change calls changed after
 * the setting is stored.
 */
final class StackSettingsContent implements Function3 {
    /**
     * Only the looping callback uses env, to count the folder's filtered members when looping is
     * turned off.
     */
    final CanvasEnv $env;
    final FolderElement $folder;
    final Function0 $changed;

    /**
     * The arguments come in the order folder, changed, env, which differs from the order the
     * fields are declared in.
     */
    StackSettingsContent(FolderElement folderElement, Function0 changed, CanvasEnv env) {
        this.$folder = folderElement;
        this.$changed = changed;
        this.$env = env;
    }

    /**
     * The mode is written before changed.a() runs, so changed sees the new mode.
     */
    private static final Unit applyOverflow(FolderElement folder, Function0 changed, ViewMode it) {
        folder.setOverflow(it);
        changed.a();
        return Unit.a;
    }

    private static final Unit applyAxis(FolderElement folder, Function0 changed, Direction it) {
        folder.setAxis(it);
        changed.a();
        return Unit.a;
    }

    /**
     * When looping is turned off, the loop offset is read while looping is still on. This gives
     * the full cycle length for the spacing, which setLoops(false) would turn into null.
     */
    private static final Unit applyLoops(FolderElement folder, CanvasEnv env, Function0 changed, boolean it) {
        if (!it) {
            GroupScroll spacingOf = FolderElement.getSpacingOf(folder);
            // The offset is computed for the current number of filtered members, so it reflects
            // the members env lets through, not every member.
            Float itemOffsetOf = FolderElement.getItemOffsetOf(folder, FolderElement.getFilteredMembersOf(folder, env).size());
            spacingOf.snapToPageSize(itemOffsetOf);
        }
        folder.setLoops(it);
        changed.a();
        return Unit.a;
    }

    /**
     * The value is multiplied by 100 before conversion, so a scale of 0.75 is shown on a percent
     * scale, followed by "%".
     */
    private static final String formatPercent(float it) {
        return MathKt.c(it * 100) + "%";
    }

    private static final Unit applyScale(FolderElement folder, Function0 changed, float it) {
        // Dividing by 20.0f keeps the stored scale a float instead of an integer quotient.
        folder.getLayoutState().setPanelScale(MathKt.c(it * 20) / 20.0f);
        changed.a();
        return Unit.a;
    }

    /**
     * This bridge casts the arguments and delegates. A wrong type throws ClassCastException, and a
     * null flags argument throws at the Number cast.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        invoke((o_2) scope, (Composer) composer, ((Number) flags).intValue());
        return Unit.a;
    }

    /**
     * When the flag test holds and composer.v() returns true, composer.C() runs and the method
     * returns. No row and no trace call is made then.
     */
    public final void invoke(o_2 scope, Composer composer, int i) {
        if ((i & 17) == 16 && composer.v()) {
            composer.C();
            return;
        }
        // This trace start is paired with ComposerKt.V() at the end of the method, and both are
        // guarded by the same ComposerKt.N() check.
        if (ComposerKt.N()) {
            ComposerKt.W(-532766943, i, -1, "org.example.app.launcher.StackObject.settingsTabs.<anonymous>.<anonymous> (Stack.kt:255)");
        }
        String str = StringResources_androidKt.b(ResourceIds3.overflowTitle, composer, 0);
        // Only Pages and Scroll are offered, so Open can never be chosen here, just as it is never
        // restored by fromJson.
        List listP = CollectionsKt.p(new Pair[]{TuplesKt.a(ViewMode.Pages, StringResources_androidKt.b(ResourceIds3.overflowPages, composer, 0)), TuplesKt.a(ViewMode.Scroll, StringResources_androidKt.b(ResourceIds3.overflowScroll, composer, 0))});
        ViewMode overflow = this.$folder.getOverflow();
        // Each cache block opens with composer.X and a fixed key and closes with composer.N. The
        // blocks must stay balanced and in the same order on every pass.
        composer.X(-1633490746);
        // The non-short-circuit | makes both composer calls run every time, even when the first
        // already reports a change.
        boolean overflowChanged = composer.l(this.$folder) | composer.W(this.$changed);
        FolderElement folderElement = this.$folder;
        Function0 changed = this.$changed;
        Object overflowCache = composer.g();
        // A new lambda is stored with composer.O when a key changed or the slot still holds
        // Composer.a.a(). Otherwise the cached one is reused.
        if (overflowChanged || overflowCache == Composer.a.a()) {
            overflowCache = (Function1) it -> applyOverflow(folderElement, changed, (ViewMode) it);
            composer.O(overflowCache);
        }
        Function1 onOverflow = (Function1) overflowCache;
        composer.N();
        AdminPanelKt.choiceSetting(str, listP, overflow, null, onOverflow, composer, 0, 8);
        String str2 = StringResources_androidKt.b(ResourceIds3.axisTitle, composer, 0);
        List listP2 = CollectionsKt.p(new Pair[]{TuplesKt.a(Direction.Down, StringResources_androidKt.b(ResourceIds3.axisDown, composer, 0)), TuplesKt.a(Direction.Across, StringResources_androidKt.b(ResourceIds3.axisAcross, composer, 0))});
        Direction axis = this.$folder.getAxis();
        composer.X(-1633490746);
        boolean axisChanged = composer.l(this.$folder) | composer.W(this.$changed);
        FolderElement folderElement2 = this.$folder;
        Function0 changed2 = this.$changed;
        Object axisCache = composer.g();
        if (axisChanged || axisCache == Composer.a.a()) {
            axisCache = (Function1) it -> applyAxis(folderElement2, changed2, (Direction) it);
            composer.O(axisCache);
        }
        Function1 onAxis = (Function1) axisCache;
        composer.N();
        AdminPanelKt.choiceSetting(str2, listP2, axis, null, onAxis, composer, 0, 8);
        // This group is opened before the Pages check and closed after it, so it stays balanced
        // whether or not the looping switch is shown.
        composer.X(-887898135);
        // The looping switch appears only in Pages mode, the only mode where a loop offset exists.
        if (FolderElement.isPagesOverflowOf(this.$folder)) {
            String str3 = StringResources_androidKt.b(ResourceIds3.loopsTitle, composer, 0);
            boolean zIsLoops = this.$folder.isLoops();
            String str4 = StringResources_androidKt.b(ResourceIds3.loopsSummary, composer, 0);
            composer.X(-1746271574);
            // env is a key here because applyLoops reads it. If env changed but this cached lambda
            // were reused, it would count members against the old env.
            boolean loopsChanged = composer.l(this.$folder) | composer.l(this.$env) | composer.W(this.$changed);
            FolderElement folderElement3 = this.$folder;
            CanvasEnv screenTransitions = this.$env;
            Function0 changed3 = this.$changed;
            Object loopsCache = composer.g();
            if (loopsChanged || loopsCache == Composer.a.a()) {
                loopsCache = (Function1) it -> applyLoops(folderElement3, screenTransitions, changed3, (Boolean) it);
                composer.O(loopsCache);
            }
            Function1 onLoops = (Function1) loopsCache;
            composer.N();
            AdminPanelKt.toggleSetting(str3, zIsLoops, str4, false, false, onLoops, composer, 0, 24);
        }
        composer.N();
        String str5 = StringResources_androidKt.b(ResourceIds3.scaleTitle, composer, 0);
        float scaleValue = this.$folder.getLayoutState().getPanelScale();
        e_2 scaleRange = (e_2) GroupKt.getDampedSpring();
        composer.X(1849434622);
        // Only the formatter's block checks the slot against the empty value alone, so the cached
        // formatter is never replaced.
        Object formatCache = composer.g();
        Composer.Companion composerCompanion = Composer.a;
        // The formatter captures nothing, so it is cached once with no keys.
        if (formatCache == composerCompanion.a()) {
            formatCache = (Function1) it -> formatPercent((Float) it);
            composer.O(formatCache);
        }
        Function1 function1 = (Function1) formatCache;
        composer.N();
        composer.X(-1633490746);
        boolean scaleChanged = composer.l(this.$folder) | composer.W(this.$changed);
        FolderElement folderElement4 = this.$folder;
        Function0 changed4 = this.$changed;
        Object scaleCache = composer.g();
        if (scaleChanged || scaleCache == composerCompanion.a()) {
            scaleCache = (Function1) it -> applyScale(folderElement4, changed4, (Float) it);
            composer.O(scaleCache);
        }
        Function1 onScale = (Function1) scaleCache;
        composer.N();
        AdminPanelKt.valueSetting(str5, scaleValue, scaleRange, function1, 0, onScale, composer, 3456, 16);
        // The note is added on every pass, after the scale slider, whatever mode is chosen.
        AdminPanelKt.settingsNote(StringResources_androidKt.b(ResourceIds3.stackNote, composer, 0), false, composer, 0, 2);
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }
}
