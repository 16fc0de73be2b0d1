/*
 * Renders the layout section of a LinkObject's settings. Panels get one read-only note picked from
 * the panel kind. Every other object gets two choice rows: one for the opening kind, with Panel
 * and Line options, and one for the tap mode, with First and Open options. Each row's change
 * handler captures the object and onMutate, and is rebuilt only when the checks on those two
 * inputs report a change. Firing a handler writes the new value into the object and then calls
 * onMutate. invoke only casts its three untyped arguments and delegates to renderLayoutSettings.
 */
package app.launcher;

import O2.Pair;
import O2.TuplesKt;
import O2.Unit;

import U.Composer;
import U.ComposerKt;

import b3.Function0;
import b3.Function1;
import b3.Function3;

import c3.Intrinsics;

import P2.CollectionsKt;

import java.util.List;

import u.o_2;

/** LayoutSettings sub-page — how the panel opens and what tapping a member does. */
final class LayoutSettingsContent implements Function3 {
    /**
     * Read for the current opening and tap values and written by both handlers; it is copied into
     * a final local before each handler is built.
     */
    final LinkObject $this_LayoutSettings;
    /**
     * Runs after every setter call, so whatever it triggers already sees the new value.
     */
    final Function0 onMutate;

    LayoutSettingsContent(LinkObject appCanvas, Function0 callback) {
        this.$this_LayoutSettings = appCanvas;
        this.onMutate = callback;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        renderLayoutSettings((o_2) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }

    public final void renderLayoutSettings(o_2 settingsGroupScope, Composer composer, int changed) {
        Intrinsics.g(settingsGroupScope, "$this$SettingsGroup");
        // When the change bits masked with 17 equal 16 and composer.v() is true, composer.C() runs
        // and the method returns without emitting anything.
        if ((changed & 17) == 16 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(-277294646, changed, -1, "com.example.app.LinkObject.settingsTabs.<anonymous>.<anonymous> (LinkObject.kt:780)");
        }
        if (LinkObject.isPanelOf(this.$this_LayoutSettings)) {
            composer.X(-1662639796);
            // The first matching test wins: a pages panel gets pagesPanelNote, a scroll panel laid
            // across gets acrossScrollPanelNote, any other scroll panel gets scrollPanelNote, and
            // every remaining panel gets panelNote.
            String note = L0.StringResources_androidKt.b(LinkObject.isPagesPanelOf(this.$this_LayoutSettings) ? app.launcher.ResourceIds3.pagesPanelNote : (LinkObject.isScrollPanelOf(this.$this_LayoutSettings) && LinkObject.isAcrossOf(this.$this_LayoutSettings)) ? app.launcher.ResourceIds3.acrossScrollPanelNote : LinkObject.isScrollPanelOf(this.$this_LayoutSettings) ? app.launcher.ResourceIds3.scrollPanelNote : app.launcher.ResourceIds3.panelNote, composer, 0);
            AdminPanelKt.settingsNote(note, false, composer, 0, 2);
            composer.N();
        } else {
            composer.X(-1661976675);
            String openingTitle = L0.StringResources_androidKt.b(app.launcher.ResourceIds3.openingTitle, composer, 0);
            // Each pair links the value handed to the handler with its localized label, and list
            // order is display order.
            List openingOptions = CollectionsKt.p(new Pair[]{TuplesKt.a(LayoutKind.Panel, L0.StringResources_androidKt.b(app.launcher.ResourceIds3.openingPanel, composer, 0)), TuplesKt.a(LayoutKind.Line, L0.StringResources_androidKt.b(app.launcher.ResourceIds3.openingLine, composer, 0))});
            LayoutKind opening = this.$this_LayoutSettings.getOpening();
            composer.X(-1633490746);
            final LinkObject appCanvas = this.$this_LayoutSettings;
            final Function0 callback = this.onMutate;
            // The non-short-circuit | makes both composer checks run on every pass, even when the
            // first one already reports a change.
            boolean openingInputsChanged = composer.l(appCanvas) | composer.W(callback);
            Object onOpening = composer.g();
            // A new handler is built and passed to composer.O when an input changed or
            // composer.g() returned Composer.a.a(); otherwise the value from composer.g() is used
            // as is.
            if (openingInputsChanged || onOpening == Composer.a.a()) {
                onOpening = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        return LayoutSettingsContent.applyKind$lambda$0(appCanvas, callback, (LayoutKind) value);
                    }
                };
                composer.O(onOpening);
            }
            composer.N();
            AdminPanelKt.choiceSetting(openingTitle, openingOptions, opening, null, (Function1) onOpening, composer, 0, 8);
            String tapTitle = L0.StringResources_androidKt.b(app.launcher.ResourceIds3.tapTitle, composer, 0);
            List tapOptions = CollectionsKt.p(new Pair[]{TuplesKt.a(OpenMode.First, L0.StringResources_androidKt.b(app.launcher.ResourceIds3.tapFirst, composer, 0)), TuplesKt.a(OpenMode.Open, L0.StringResources_androidKt.b(app.launcher.ResourceIds3.tapOpen, composer, 0))});
            OpenMode tap = this.$this_LayoutSettings.getTap();
            composer.X(-1633490746);
            final LinkObject appCanvas2 = this.$this_LayoutSettings;
            final Function0 callback2 = this.onMutate;
            boolean tapInputsChanged = composer.l(appCanvas2) | composer.W(callback2);
            Object onTap = composer.g();
            if (tapInputsChanged || onTap == Composer.a.a()) {
                onTap = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        return LayoutSettingsContent.applyRole$lambda$1(appCanvas2, callback2, (OpenMode) value);
                    }
                };
                composer.O(onTap);
            }
            composer.N();
            AdminPanelKt.choiceSetting(tapTitle, tapOptions, tap, null, (Function1) onTap, composer, 0, 8);
            composer.N();
        }
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }

    /**
     * Stores the chosen opening kind before calling onMutate.
     */
    private static final Unit applyKind$lambda$0(LinkObject appCanvas, Function0 callback, LayoutKind it) {
        Intrinsics.g(it, "it");
        appCanvas.setOpening(it);
        callback.invoke();
        return Unit.a;
    }

    private static final Unit applyRole$lambda$1(LinkObject appCanvas, Function0 callback, OpenMode it) {
        Intrinsics.g(it, "it");
        appCanvas.setTap(it);
        callback.invoke();
        return Unit.a;
    }
}
