/*
 * Draws one satellite tile for a link target: a layout node holding the target's icon image and a
 * notification badge given the badge count and the tile's pixel size. The node is built by hand.
 * composer.p(constructor) or composer.M() runs depending on composer.o(). Then the measure policy,
 * local map, key hash and modifier go through Updater in that order, and composer.U() ends the
 * node. The icon's DrawablePainter is kept across passes while the Drawable is unchanged.
 */
package app.launcher;

import E0.MeasurePolicy;

import G0.ComposeUiNode;

import O2.Unit;

import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.Updater;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b3.Function0;
import b3.Function2;
import b3.Function3;

import c3.Intrinsics;

import h0.Alignment;

import o.ImageKt;

final class SatelliteIcon implements Function3 {
    final LinkTarget2 $target;
    /**
     * Tile size in pixels, passed through unchanged to notificationBadge.
     */
    final float $tilePx;

    SatelliteIcon(LinkTarget2 linkTarget2, float tilePx) {
        this.$target = linkTarget2;
        this.$tilePx = tilePx;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        renderSatelliteIcon((Modifier) modifierArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }

    public final void renderSatelliteIcon(Modifier modifier, Composer composer, int changed) {
        int dirty;
        Intrinsics.g(modifier, "modifier");
        // Example: changed 16 with the modifier check false gives dirty 16 | 2 = 18. Since 18
        // masked with 19 is 18, composer.C() runs and the method returns when composer.v() is
        // true.
        if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 19) == 18 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(716467693, dirty, -1, "com.example.app.LinkObject.satellites.<anonymous>.<anonymous> (LinkObject.kt:647)");
        }
        final LinkTarget2 linkTarget2 = this.$target;
        final float tilePx = this.$tilePx;
        // Centered box holding the target's icon and its badge.
        MeasurePolicy measurePolicy = f_2.i(Alignment.a.o(), false);
        int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
        CompositionLocalMap localMap = composer.K();
        Modifier materializedModifier = ComposedModifierKt.e(composer, modifier);
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.a_5;
        Function0 constructor = nodeFactory.a();
        // ComposablesKt.d() is called when composer.x() returns null, before the node is started.
        if (composer.x() == null) {
            ComposablesKt.d();
        }
        composer.u();
        if (composer.o()) {
            composer.p(constructor);
        } else {
            composer.M();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, nodeFactory.c());
        Updater.b(updater, localMap, nodeFactory.e());
        Function2 setCompositeKeyHash = nodeFactory.b();
        // The hash goes to updater.O and updater.I only when updater.o() is true or updater.g()
        // differs from it, so an unchanged hash skips both calls.
        if (updater.o() || !Intrinsics.c(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.O(Integer.valueOf(compositeKeyHash));
            updater.I(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Updater.b(updater, materializedModifier, nodeFactory.d());
        u.f_2 boxScope = k_2.a;
        Drawable icon = linkTarget2.getIcon();
        composer.X(5004770);
        boolean iconChanged = composer.W(icon);
        Object painter = composer.g();
        // A new painter is built only when the icon check reports a change or composer.g()
        // returned Composer.a.a(); otherwise the earlier painter from composer.g() is kept.
        if (iconChanged || painter == Composer.a.a()) {
            painter = new DrawablePainter(linkTarget2.getIcon(), false, 2, null);
            composer.O(painter);
        }
        composer.N();
        // The target's title is passed with the painter, and the image modifier comes from the box
        // scope.
        ImageKt.c((DrawablePainter) painter, linkTarget2.getTitle(), boxScope.a(Modifier.a_5), null, null, 0.0f, null, composer, 0, 120);
        NotificationsKt.notificationBadge((u.BoxScope) boxScope, linkTarget2.getBadgeCount(), tilePx, false, composer, 6, 4);
        composer.U();
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }
}
