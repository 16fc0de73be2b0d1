/*
 * Renders the main settings group of a LinkObject, picking rows from the object's kind checks.
 * Every object gets the look picker. Paginated panels add a direction choice and pages panels add
 * a looping toggle. Panels add opacity and label rows, plus column rows unless they scroll across.
 * Non-panels get only the rows from LinkObject.renderIconScale. Each row reads its current value
 * from the object and gets a cached handler that writes the new value back and then calls
 * onMutate. The two formatters capture nothing and are built once.
 */
package app.launcher;

import O2.NoWhenBranchMatchedException;
import O2.Pair;
import O2.TuplesKt;
import O2.Unit;

import U.Composer;
import U.ComposerKt;

import b3.Function0;
import b3.Function1;
import b3.Function3;

import c3.Intrinsics;

import e3.MathKt;

import h3.ClosedFloatingPointRange;
import h3.RangesKt;

import P2.CollectionsKt;

import java.util.List;

import u.o_2;

/** SettingsTabs sub-page — look, direction, looping, columns, opacity and labels. */
final class SettingsTabsContent implements Function3 {
    /**
     * The object being edited; each handler captures its own final copy of this reference.
     */
    final LinkObject $this_SettingsTabs;
    /**
     * Called after every write made by a handler, never before it.
     */
    final Function0 onMutate;
    /**
     * Used only by the looping handler, which counts the object's items through it.
     */
    final CanvasEnv env;

    SettingsTabsContent(LinkObject appCanvas, Function0 callback, CanvasEnv canvasEnv) {
        this.$this_SettingsTabs = appCanvas;
        this.onMutate = callback;
        this.env = canvasEnv;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        renderSettings((o_2) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }

    public final void renderSettings(o_2 settingsGroupScope, Composer composer, int changed) {
        Intrinsics.g(settingsGroupScope, "$this$SettingsGroup");
        // When the change bits masked with 17 equal 16 and composer.v() is true, composer.C() runs
        // and nothing is emitted.
        if ((changed & 17) == 16 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(1379711595, changed, -1, "com.example.app.LinkObject.settingsTabs.<anonymous>.<anonymous> (LinkObject.kt:698)");
        }
        // The picker starts from the current shape: a panel is shown as a GridItem holding its
        // overflow, anything else as an IconItem holding its view.
        ContentItem look = LinkObject.isPanelOf(this.$this_SettingsTabs) ? new ContentItem.GridItem(this.$this_SettingsTabs.getOverflow()) : new ContentItem.IconItem(this.$this_SettingsTabs.getView());
        composer.X(-1633490746);
        final LinkObject appCanvas = this.$this_SettingsTabs;
        final Function0 callback = this.onMutate;
        // Inputs are combined with | so every check runs each pass. The handler is rebuilt when
        // any check reports a change or composer.g() returned Composer.a.a(), and the same pattern
        // repeats for every handler below.
        boolean lookInputsChanged = composer.l(appCanvas) | composer.W(callback);
        Object onLook = composer.g();
        if (lookInputsChanged || onLook == Composer.a.a()) {
            onLook = new Function1() {
                @Override
                public final Object invoke(Object value) {
                    return SettingsTabsContent.applyLook$lambda$0(appCanvas, callback, (ContentItem) value);
                }
            };
            composer.O(onLook);
        }
        composer.N();
        LinkLooks.LinkLookPicker(look, (Function1) onLook, composer, 0);
        // This composer.X is matched by the composer.N after the if, so the pair stays balanced
        // whether or not the direction row is drawn; the looping block uses the same arrangement.
        composer.X(-1242031474);
        // Direction is offered only for panels that are also paginated.
        if (LinkObject.isPanelOf(this.$this_SettingsTabs) && LinkObject.isPaginatedOf(this.$this_SettingsTabs)) {
            String directionTitle = L0.StringResources_androidKt.b(app.launcher.ResourceIds3.directionTitle, composer, 0);
            List directionOptions = CollectionsKt.p(new Pair[]{TuplesKt.a(Direction.Down, L0.StringResources_androidKt.b(app.launcher.ResourceIds3.directionDown, composer, 0)), TuplesKt.a(Direction.Across, L0.StringResources_androidKt.b(app.launcher.ResourceIds3.directionAcross, composer, 0))});
            Direction axis = this.$this_SettingsTabs.getAxis();
            composer.X(-1633490746);
            final LinkObject appCanvas2 = this.$this_SettingsTabs;
            final Function0 callback2 = this.onMutate;
            boolean axisInputsChanged = composer.l(appCanvas2) | composer.W(callback2);
            Object onAxis = composer.g();
            if (axisInputsChanged || onAxis == Composer.a.a()) {
                onAxis = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        return SettingsTabsContent.applyDirection$lambda$1(appCanvas2, callback2, (Direction) value);
                    }
                };
                composer.O(onAxis);
            }
            composer.N();
            AdminPanelKt.choiceSetting(directionTitle, directionOptions, axis, null, (Function1) onAxis, composer, 0, 8);
        }
        composer.N();
        composer.X(-1242016611);
        // Looping is offered only for pages panels.
        if (LinkObject.isPagesPanelOf(this.$this_SettingsTabs)) {
            String loopsTitle = L0.StringResources_androidKt.b(app.launcher.ResourceIds3.loopsTitle, composer, 0);
            boolean loops = this.$this_SettingsTabs.isLoops();
            String loopsSummary = L0.StringResources_androidKt.b(app.launcher.ResourceIds3.loopsSummary, composer, 0);
            composer.X(-1746271574);
            final LinkObject appCanvas3 = this.$this_SettingsTabs;
            final CanvasEnv canvasEnv = this.env;
            final Function0 callback3 = this.onMutate;
            // This handler also captures env, so a change reported for the environment rebuilds it
            // too.
            boolean loopsInputsChanged = composer.l(appCanvas3) | composer.l(canvasEnv) | composer.W(callback3);
            Object onLoops = composer.g();
            if (loopsInputsChanged || onLoops == Composer.a.a()) {
                onLoops = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        return SettingsTabsContent.onPanelToggled$lambda$2(appCanvas3, canvasEnv, callback3, ((Boolean) value).booleanValue());
                    }
                };
                composer.O(onLoops);
            }
            composer.N();
            // The toggle shows loopsSummary under its title, while the labels toggle further down
            // passes null instead.
            AdminPanelKt.toggleSetting(loopsTitle, loops, loopsSummary, false, false, (Function1) onLoops, composer, 0, 24);
        }
        composer.N();
        if (LinkObject.isPanelOf(this.$this_SettingsTabs)) {
            // Two composer.X calls here: the inner one is matched by the composer.N after the
            // columns block, and the outer one by the composer.N after the labels row.
            composer.X(152614681);
            composer.X(-1241999256);
            // Column rows are skipped only for a scroll panel laid across; every other panel shows
            // them.
            if (!LinkObject.isScrollPanelOf(this.$this_SettingsTabs) || !LinkObject.isAcrossOf(this.$this_SettingsTabs)) {
                String columnsModeTitle = L0.StringResources_androidKt.b(app.launcher.ResourceIds3.columnsModeTitle, composer, 0);
                List columnsModeOptions = CollectionsKt.p(new Pair[]{TuplesKt.a(Boolean.FALSE, L0.StringResources_androidKt.b(app.launcher.ResourceIds3.columnsModeOff, composer, 0)), TuplesKt.a(Boolean.TRUE, L0.StringResources_androidKt.b(app.launcher.ResourceIds3.columnsModeOn, composer, 0))});
                // A stored columns value above zero selects the fixed option; zero selects the
                // other one.
                Boolean fixedColumns = Boolean.valueOf(this.$this_SettingsTabs.getColumns() > 0);
                composer.X(-1633490746);
                final LinkObject appCanvas4 = this.$this_SettingsTabs;
                final Function0 callback4 = this.onMutate;
                boolean columnsModeInputsChanged = composer.l(appCanvas4) | composer.W(callback4);
                Object onColumnsMode = composer.g();
                if (columnsModeInputsChanged || onColumnsMode == Composer.a.a()) {
                    onColumnsMode = new Function1() {
                        @Override
                        public final Object invoke(Object value) {
                            return SettingsTabsContent.applyIndent$lambda$3(appCanvas4, callback4, ((Boolean) value).booleanValue());
                        }
                    };
                    composer.O(onColumnsMode);
                }
                composer.N();
                AdminPanelKt.choiceSetting(columnsModeTitle, columnsModeOptions, fixedColumns, null, (Function1) onColumnsMode, composer, 0, 8);
                // The count slider exists only while columns is above zero, so switching the mode
                // off removes it on the next pass.
                if (this.$this_SettingsTabs.getColumns() > 0) {
                    String columnsCountTitle = L0.StringResources_androidKt.b(app.launcher.ResourceIds3.columnsCountTitle, composer, 0);
                    float columns = this.$this_SettingsTabs.getColumns();
                    // Slider bounds are built from 1 and 8; the upper 8 is the same figure that
                    // applyIndent$lambda$3 passes to RangesKt.h.
                    ClosedFloatingPointRange columnsRange = RangesKt.b(1.0f, 8.0f);
                    composer.X(1849434622);
                    Object formatNumber = composer.g();
                    Composer.Companion composerCompanion = Composer.a;
                    // This formatter captures nothing and has no input checks, so it is built only
                    // when composer.g() returned Composer.a.a() and is reused after that.
                    if (formatNumber == composerCompanion.a()) {
                        formatNumber = new Function1() {
                            @Override
                            public final Object invoke(Object value) {
                                return SettingsTabsContent.formatNumber$lambda$4(((Float) value).floatValue());
                            }
                        };
                        composer.O(formatNumber);
                    }
                    composer.N();
                    Function1 columnsFormatter = (Function1) formatNumber;
                    composer.X(-1633490746);
                    final LinkObject appCanvas5 = this.$this_SettingsTabs;
                    final Function0 callback5 = this.onMutate;
                    boolean columnsInputsChanged = composer.l(appCanvas5) | composer.W(callback5);
                    Object onColumns = composer.g();
                    if (columnsInputsChanged || onColumns == composerCompanion.a()) {
                        onColumns = new Function1() {
                            @Override
                            public final Object invoke(Object value) {
                                return SettingsTabsContent.applySize$lambda$5(appCanvas5, callback5, ((Float) value).floatValue());
                            }
                        };
                        composer.O(onColumns);
                    }
                    composer.N();
                    AdminPanelKt.valueSetting(columnsCountTitle, columns, columnsRange, columnsFormatter, 6, (Function1) onColumns, composer, 27648, 0);
                }
            }
            composer.N();
            String opacityTitle = L0.StringResources_androidKt.b(app.launcher.ResourceIds3.opacityTitle, composer, 0);
            // The current value comes from getDensityScaleOf, while the handler below writes
            // through getOpacityState().setPanelScale.
            float opacity = LinkObject.getDensityScaleOf(this.$this_SettingsTabs);
            // The slider range is whatever GroupKt.getDampedSpring() returns, cast to
            // ClosedFloatingPointRange.
            ClosedFloatingPointRange opacityRange = (ClosedFloatingPointRange) GroupKt.getDampedSpring();
            composer.X(1849434622);
            Object formatPercent = composer.g();
            Composer.Companion composerCompanion2 = Composer.a;
            if (formatPercent == composerCompanion2.a()) {
                formatPercent = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        return SettingsTabsContent.formatPercent$lambda$6(((Float) value).floatValue());
                    }
                };
                composer.O(formatPercent);
            }
            composer.N();
            Function1 opacityFormatter = (Function1) formatPercent;
            composer.X(-1633490746);
            final LinkObject appCanvas6 = this.$this_SettingsTabs;
            final Function0 callback6 = this.onMutate;
            boolean opacityInputsChanged = composer.l(appCanvas6) | composer.W(callback6);
            Object onOpacity = composer.g();
            if (opacityInputsChanged || onOpacity == composerCompanion2.a()) {
                onOpacity = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        return SettingsTabsContent.applyOpacity$lambda$7(appCanvas6, callback6, ((Float) value).floatValue());
                    }
                };
                composer.O(onOpacity);
            }
            composer.N();
            AdminPanelKt.valueSetting(opacityTitle, opacity, opacityRange, opacityFormatter, 0, (Function1) onOpacity, composer, 3456, 16);
            String labelsTitle = L0.StringResources_androidKt.b(app.launcher.ResourceIds3.labelsTitle, composer, 0);
            boolean labels = this.$this_SettingsTabs.getLabels();
            composer.X(-1633490746);
            final LinkObject appCanvas7 = this.$this_SettingsTabs;
            final Function0 callback7 = this.onMutate;
            boolean labelsInputsChanged = composer.l(appCanvas7) | composer.W(callback7);
            Object onLabels = composer.g();
            if (labelsInputsChanged || onLabels == composerCompanion2.a()) {
                onLabels = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        return SettingsTabsContent.applyEnabled$lambda$8(appCanvas7, callback7, ((Boolean) value).booleanValue());
                    }
                };
                composer.O(onLabels);
            }
            composer.N();
            AdminPanelKt.toggleSetting(labelsTitle, labels, null, false, false, (Function1) onLabels, composer, 0, 28);
            composer.N();
        } else {
            composer.X(154834870);
            // Non-panels get only the icon scale rows, drawn by LinkObject.renderIconScale.
            LinkObject.renderIconScale(this.$this_SettingsTabs, this.onMutate, composer, 0);
            composer.N();
        }
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }

    /**
     * An IconItem sets shape Icon and copies its view; a GridItem sets shape Panel and copies its
     * overflow. Any other ContentItem throws NoWhenBranchMatchedException, so onMutate does not
     * run for it.
     */
    private static final Unit applyLook$lambda$0(LinkObject appCanvas, Function0 callback, ContentItem look) {
        Intrinsics.g(look, "look");
        if (look instanceof ContentItem.IconItem) {
            appCanvas.setShape(SlotKind.Icon);
            appCanvas.setView(((ContentItem.IconItem) look).getView());
        } else {
            if (!(look instanceof ContentItem.GridItem)) {
                throw new NoWhenBranchMatchedException();
            }
            appCanvas.setShape(SlotKind.Panel);
            appCanvas.setOverflow(((ContentItem.GridItem) look).getOverflow());
        }
        callback.invoke();
        return Unit.a;
    }

    /**
     * Stores the chosen axis, then calls onMutate.
     */
    private static final Unit applyDirection$lambda$1(LinkObject appCanvas, Function0 callback, Direction it) {
        Intrinsics.g(it, "it");
        appCanvas.setAxis(it);
        callback.invoke();
        return Unit.a;
    }

    /**
     * Turning looping off first snaps the grid. The item count from getItemsOf with env goes to
     * getLayout, the layout goes to getSpacingOf, and that result goes to snapToPageSize, all
     * before setLoops(false). Turning looping on only stores the flag, and onMutate runs last
     * either way.
     */
    private static final Unit onPanelToggled$lambda$2(LinkObject appCanvas, CanvasEnv canvasEnv, Function0 callback, boolean enabled) {
        if (!enabled) {
            LinkObject.getGridOf(appCanvas).snapToPageSize(LinkObject.getSpacingOf(appCanvas, appCanvas.getLayout(LinkObject.getItemsOf(appCanvas, canvasEnv).size())));
        }
        appCanvas.setLoops(enabled);
        callback.invoke();
        return Unit.a;
    }

    private static final Unit applyIndent$lambda$3(LinkObject appCanvas, Function0 callback, boolean enabled) {
        // Enabling derives a starting count from the layout for the current number of links,
        // passed with 8 through RangesKt.h. Disabling stores 0, which hides the count slider on
        // the next pass.
        appCanvas.setColumns(enabled ? RangesKt.h(appCanvas.getLayout(appCanvas.getLinks().size()).c(), 8) : 0);
        callback.invoke();
        return Unit.a;
    }

    /**
     * Label for the column slider: the float goes through MathKt.c and is shown as a plain number
     * with no unit.
     */
    private static final String formatNumber$lambda$4(float it) {
        return String.valueOf(MathKt.c(it));
    }

    private static final Unit applySize$lambda$5(LinkObject appCanvas, Function0 callback, float it) {
        // The slider's float passes through MathKt.c to give the whole column count that is
        // stored.
        appCanvas.setColumns(MathKt.c(it));
        callback.invoke();
        return Unit.a;
    }

    private static final String formatPercent$lambda$6(float it) {
        // Example: 0.45 becomes 45.0 before MathKt.c, and the result gets a trailing percent sign.
        return MathKt.c(it * 100) + "%";
    }

    private static final Unit applyOpacity$lambda$7(LinkObject appCanvas, Function0 callback, float it) {
        // Snap to steps of 0.05.
        int steps = MathKt.c(it * ((float) 20));
        appCanvas.getOpacityState().setPanelScale(((float) steps) / 20.0f);
        callback.invoke();
        return Unit.a;
    }

    private static final Unit applyEnabled$lambda$8(LinkObject appCanvas, Function0 callback, boolean it) {
        // Stores the labels flag, then calls onMutate.
        appCanvas.setLabels(it);
        callback.invoke();
        return Unit.a;
    }
}
