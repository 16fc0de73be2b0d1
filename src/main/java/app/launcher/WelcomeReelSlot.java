/*
 * A composable welcome reel page that takes a pair of string resource ids and emits a Column
 * holding a title text and, when the second id is not 0, a subtitle text. The Column node is built
 * inline. The measure policy from ColumnKt.a, the composition-local map, the composite key hash
 * and the materialized modifier are written to the node through Updater before the texts are
 * emitted inside it. The Object overload casts its arguments and forwards them to the typed
 * overload.
 */
package app.launcher;

import E0.MeasurePolicy;

import G0.ComposeUiNode;

import L0.StringResources_androidKt;

import O2.Pair;
import O2.Unit;

import Q.MaterialTheme;
import Q.TextKt;

import Q0.TextStyle;

import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.Updater;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b1.TextAlign;

import b3.Function0;
import b3.Function2;
import b3.Function3;

import c3.Intrinsics;

import h0.Alignment;

import o0.Color;

import u.Arrangement;
import u.ColumnKt;
import u.ColumnScopeInstance;

final class WelcomeReelSlot implements Function3 {
    public static final WelcomeReelSlot INSTANCE = new WelcomeReelSlot();

    WelcomeReelSlot() {
    }

    public final void invoke(Pair<Integer, Integer> pair, Composer composer, int changed) {
        int dirty;
        Intrinsics.g(pair, "$destruct$");
        // When (changed & 6) == 0, either 4 or 2 is ORed in, depending on composer.W(pair). For
        // example, changed 0 with W true gives dirty 4, and with W false gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.W(pair) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The page is not emitted, and only composer.C() runs, when (dirty & 19) == 18 and
        // composer.v() is true. For example, dirty 18 gives 18 & 19 = 18, while dirty 20 gives 16
        // and always emits the page.
        if ((dirty & 19) != 18 || !composer.v()) {
            if (ComposerKt.N()) {
                ComposerKt.W(724017075, dirty, -1, "app.launcher.ComposableSingletons$WelcomeReelKt.lambda$724017075.<anonymous> (WelcomeReel.kt:507)");
            }
            // The first value is used as the title resource and the second as the subtitle
            // resource. A subtitle id of 0 leaves the subtitle out, as the check further down
            // shows.
            int titleRes = ((Number) pair.a()).intValue();
            int subtitleRes = ((Number) pair.b()).intValue();
            Modifier modifier = SizeKt.h(Modifier.a_5, 0.0f, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.K();
            Modifier materializedModifier = ComposedModifierKt.e(composer, modifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.a_5;
            Function0 nodeConstructor = nodeFactory.a();
            if (composer.x() == null) {
                ComposablesKt.d();
            }
            composer.u();
            // composer.o() decides between creating the node from nodeConstructor and calling
            // composer.M() instead.
            if (composer.o()) {
                composer.p(nodeConstructor);
            } else {
                composer.M();
            }
            Composer updater = Updater.a(composer);
            Function2 setMeasurePolicy = nodeFactory.c();
            // The measure policy, local map, key hash and modifier are written in that order, all
            // before any child text is emitted.
            Updater.b(updater, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = nodeFactory.e();
            Updater.b(updater, localMap, setLocalMap);
            Function2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only when updater.o() is true or when Intrinsics.c does not
            // match it against the stored updater.g() value. If neither holds, nothing is written.
            if (updater.o() || !Intrinsics.c(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.O(compositeKeyHash);
                updater.I(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Function2 setModifier = nodeFactory.d();
            Updater.b(updater, materializedModifier, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String title = StringResources_androidKt.b(titleRes, composer, 0);
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeKey = MaterialTheme.b;
            TextStyle titleStyle = materialTheme.e(composer, themeKey).C();
            Color.Companion colors = Color.b;
            long textColor = colors.g();
            TextAlign.Companion alignments = TextAlign.b;
            // Both texts get the same TextAlign argument and the flag 384. They differ only in
            // string, colour and style.
            TextKt.g(title, null, textColor, null, 0L, null, null, null, 0L, null, TextAlign.h(alignments.a()), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 130042);
            // The subtitle branch sits between composer.X(502238178) and composer.N(), and both
            // calls run even when subtitleRes is 0.
            composer.X(502238178);
            if (subtitleRes != 0) {
                String subtitle = StringResources_androidKt.b(subtitleRes, composer, 0);
                TextStyle subtitleStyle = materialTheme.e(composer, themeKey).e();
                // The subtitle colour is colors.g() passed to Color.l with 0.85f as the first
                // value, while the title uses colors.g() directly.
                TextKt.g(subtitle, null, Color.l(colors.g(), 0.85f, 0.0f, 0.0f, 0.0f, 14, null), null, 0L, null, null, null, 0L, null, TextAlign.h(alignments.a()), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 384, 0, 130042);
            }
            composer.N();
            composer.U();
            if (ComposerKt.N()) {
                ComposerKt.V();
                return;
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object invoke(Object pair, Object composer, Object changed) {
        // Casts the untyped pair and composer, unboxes changed, and returns Unit.a for the
        // Function3 contract.
        invoke((Pair<Integer, Integer>) pair, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
