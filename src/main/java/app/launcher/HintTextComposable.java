/*
 * Shows the ResourceIds3.hintText string with a TextStyle built by TextStyle.c from the
 * MaterialTheme style and the color argument. AppDrawerLambdas wraps INSTANCE under key 11685788,
 * the same key passed to ComposerKt.W. invoke unboxes its three arguments and forwards them.
 */
package app.launcher;

import C.BasicTextKt;

import L0.StringResources_androidKt;

import O2.Unit;

import Q.MaterialTheme;

import Q0.TextStyle;

import U.Composer;
import U.ComposerKt;

import b3.Function3;

import o0.Color;

final class HintTextComposable implements Function3 {
    public static final HintTextComposable INSTANCE = new HintTextComposable();

    public final void content(long color, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.j(color) ? 4 : 2;
        }
        // As an example, changed 0 with j(color) false becomes 2, and 2 & 19 is 2, not 18, so the
        // text is still emitted.
        if ((changed & 19) == 18 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(11685788, changed, -1, "com.example.launcher.ComposableSingletons$AppDrawerKt.lambda$11685788.<anonymous> (AppDrawer.kt:909)");
        }
        BasicTextKt.b(StringResources_androidKt.b(ResourceIds3.hintText, composer, 0), null, TextStyle.c(MaterialTheme.a.e(composer, MaterialTheme.b).e(), color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), null, 0, false, 0, 0, null, null, composer, 0, 1018);
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }

    @Override
    public Object invoke(Object color, Object composer, Object changed) {
        content(((Color) color).v(), (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
