/*
 * Draws up to nine link icons inside a square of side iconSize, arranged like the pips on a die
 * face. draw keeps the first targets that fit the pip table and picks the layout for that count.
 * It then derives a grid step and an icon size from iconSize and emits one Box node whose children
 * are images offset from its centre. Every exit path registers a restart scope, so a later
 * recomposition re-enters draw through recompose with the same arguments.
 */
package app.launcher;

import E0.MeasurePolicy;

import G0.ComposeUiNode;

import O2.Pair;
import O2.TuplesKt;
import O2.Unit;

import P2.CollectionsKt;

import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.ComposerSetter;
import U.CompositionLocalMap;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b3.Function0;
import b3.Function2;

import c1.Dp;

import c3.Intrinsics;

import h0.Alignment;

import java.util.List;

import o.ImageKt;

import u.BoxScope;

public final class DiceView implements ItemCard {
    public static final DiceView INSTANCE = new DiceView();
    public static final int maxPips = 8;
    private static final String key = "dice";
    private static final int nameRes = ResourceIds3.diceTitle;

    private DiceView() {
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getName() {
        return nameRes;
    }

    @Override
    public final boolean isSelected() {
        return true;
    }

    /** Pip positions for one to nine items, as (column, row) offsets from the centre. */
    private static final List pipLayouts = CollectionsKt.listOf(CollectionsKt.listOf(TuplesKt.to(0, 0)), CollectionsKt.listOf(TuplesKt.to(-1, -1), TuplesKt.to(1, 1)), CollectionsKt.listOf(TuplesKt.to(-1, -1), TuplesKt.to(0, 0), TuplesKt.to(1, 1)), CollectionsKt.listOf(TuplesKt.to(-1, -1), TuplesKt.to(1, -1), TuplesKt.to(-1, 1), TuplesKt.to(1, 1)), CollectionsKt.listOf(TuplesKt.to(-1, -1), TuplesKt.to(1, -1), TuplesKt.to(0, 0), TuplesKt.to(-1, 1), TuplesKt.to(1, 1)), CollectionsKt.listOf(TuplesKt.to(-1, -1), TuplesKt.to(1, -1), TuplesKt.to(-1, 0), TuplesKt.to(1, 0), TuplesKt.to(-1, 1), TuplesKt.to(1, 1)), CollectionsKt.listOf(TuplesKt.to(-1, -1), TuplesKt.to(1, -1), TuplesKt.to(-1, 0), TuplesKt.to(0, 0), TuplesKt.to(1, 0), TuplesKt.to(-1, 1), TuplesKt.to(1, 1)), CollectionsKt.listOf(TuplesKt.to(-1, -1), TuplesKt.to(0, -1), TuplesKt.to(1, -1), TuplesKt.to(-1, 0), TuplesKt.to(1, 0), TuplesKt.to(-1, 1), TuplesKt.to(0, 1), TuplesKt.to(1, 1)), CollectionsKt.listOf(TuplesKt.to(-1, -1), TuplesKt.to(0, -1), TuplesKt.to(1, -1), TuplesKt.to(-1, 0), TuplesKt.to(0, 0), TuplesKt.to(1, 0), TuplesKt.to(-1, 1), TuplesKt.to(0, 1), TuplesKt.to(1, 1)));

    /**
     * Restart entry used by the scope callbacks: it calls draw again with the original arguments
     * and with the caller's change flags, bit 1 set, passed through updateChangedFlags.
     */
    private static final Unit recompose(DiceView diceView, List targets, float iconSize, androidx.compose.ui.d_2 modifier, int changed, U.m_2 composer, int force) {
        diceView.draw(targets, iconSize, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void draw(final List targets, final float iconSize, final androidx.compose.ui.d_2 modifier, U.m_2 $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(targets, "links");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer2 = $composer.startRestartGroup(1817967351);
        // $dirty2 starts from the caller's flags. For each parameter slot the caller left at zero,
        // the composer is asked whether that value changed, and the matching changed or unchanged
        // bit is added.
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty2 |= $composer2.changed(targets) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer2.changed(iconSize) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= $composer2.changedInstance(modifier) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty2 |= $composer2.changed((Object) this) ? 2048 : 1024;
        }
        // The body runs unless every checked slot reports no change and the composer allows
        // skipping; otherwise skipToGroupEnd keeps the previous output.
        if (($dirty2 & 1171) != 1170 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1817967351, $dirty2, -1, "app.launcher.DiceView.Closed (LinkViews.kt:116)");
            }
            List layouts = pipLayouts;
            // Targets beyond the nine layouts are dropped, so the pip table can always be indexed
            // by the target count.
            List these = CollectionsKt.take(targets, layouts.size());
            // With no targets nothing is emitted, but the restart group is still closed and its
            // scope registered, so the icons can be drawn once targets appear.
            if (these.isEmpty()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.updateScope((composer, changed) -> recompose(this, targets, iconSize, modifier, $changed, (U.m_2) composer, (Integer) changed));
                    return;
                }
                return;
            }
            // Layouts are stored by count, so n targets use index n - 1; for example, three
            // targets take the diagonal through the centre.
            List pips = (List) layouts.get(these.size() - 1);
            // A pip on the middle row or column needs a three-cell grid.
            boolean spaced = false;
            for (Pair pair : (List<Pair>) pips) {
                if (((Number) pair.getFirst()).intValue() == 0 || ((Number) pair.getSecond()).intValue() == 0) {
                    spaced = true;
                    break;
                }
            }
            // Of the nine layouts, only those for two and four targets avoid both row 0 and column
            // 0, so only they use a two-cell grid; every other count uses three cells.
            int gap = spaced ? 3 : 2;
            // span is one grid cell: 80% of iconSize split over gap cells, or the whole iconSize
            // for a single pip. For iconSize 48 this is 38.4 / 2 = 19.2 with four targets and 38.4
            // / 3 = 12.8 with five, before Dp.round.
            float span = these.size() == 1 ? iconSize : Dp.round(Dp.round(0.8f * iconSize) / gap);
            // step is the distance from the centre to an outer pip. It is a full cell in the
            // three-cell grid and half a cell in the two-cell grid, so four pips sit at ±9.6 for
            // iconSize 48.
            float step = gap == 3 ? span : Dp.round(span / 2);
            // Each icon takes 92% of a cell so that neighbours keep a gap, and a lone icon fills
            // the square; for four targets at iconSize 48 this is about 19.2 × 0.92 ≈ 17.7.
            float icon = these.size() == 1 ? iconSize : Dp.round(span * 0.92f);
            Modifier modifier3 = SizeKt.size(modifier, iconSize);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, modifier3);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 factory = nodes.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = ComposerSetter.constructSetter($composer2);
            ComposerSetter.set(updater, measurePolicy, nodes.getSetMeasurePolicy());
            ComposerSetter.set(updater, currentCompositionLocalMap, nodes.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodes.getSetCompositeKeyHash();
            // The composite key hash is applied to the node only when the node is being inserted
            // or the remembered hash differs.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposerSetter.set(updater, materialized, nodes.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(363713866);
            // zip pairs each kept target with its pip offset; both lists have the same length
            // because the layout was chosen by these.size().
            for (Pair entry : (List<Pair>) CollectionsKt.zip(these, pips)) {
                LinkTarget2 target = (LinkTarget2) entry.component1();
                Pair center = (Pair) entry.component2();
                Drawable icon2 = target.getIcon();
                $composer2.startReplaceGroup(5004770);
                // The painter is remembered per pip and rebuilt only when the target's Drawable
                // instance changes or nothing is remembered yet.
                boolean invalid = $composer2.changedInstance(icon2);
                Object remembered = $composer2.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DrawablePainter(target.getIcon(), false, 2, null);
                    $composer2.updateRememberedValue(remembered);
                }
                DrawablePainter painter = (DrawablePainter) remembered;
                $composer2.endReplaceGroup();
                // Each image is centred in the box, shifted by column × step horizontally and row
                // × step vertically, and uses the target's title as its content description.
                ImageKt.Image(painter, target.getTitle(), SizeKt.size(OffsetKt.offset(boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()), Dp.round(((Number) center.getFirst()).intValue() * step), Dp.round(((Number) center.getSecond()).intValue() * step)), icon), null, null, 0.0f, null, $composer2, 0, 120);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope2 = $composer2.endRestartGroup();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.updateScope((composer, changed) -> recompose(this, targets, iconSize, modifier, $changed, (U.m_2) composer, (Integer) changed));
        }
    }
}
