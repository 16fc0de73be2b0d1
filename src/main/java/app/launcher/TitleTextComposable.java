/*
 * Shows the ResourceIds3.titleText string with a TextStyle built by TextStyle.c from the
 * MaterialTheme style and the color argument. AppDrawerLambdas wraps INSTANCE under key
 * -1745692742, the same key passed to ComposerKt.W. invoke unboxes the Color, Composer and Number
 * arguments and forwards them to content.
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

final class TitleTextComposable implements Function3 {
    public static final TitleTextComposable INSTANCE = new TitleTextComposable();

    public final void content(long color, Composer composer, int changed) {
        // mark whether the color argument changed since the last composition
        if ((changed & 6) == 0) {
            changed |= composer.j(color) ? 4 : 2;
        }
        // A caller value such as 16 with j(color) false gives 18, which matches; then composer.v()
        // being true makes composer.C() run and content return before the text call.
        if ((changed & 19) == 18 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(-1745692742, changed, -1, "com.example.launcher.ComposableSingletons$AppDrawerKt.lambda$-1745692742.<anonymous> (AppDrawer.kt:915)");
        }
        BasicTextKt.b(StringResources_androidKt.b(ResourceIds3.titleText, composer, 0), null, TextStyle.c(MaterialTheme.a.e(composer, MaterialTheme.b).e(), color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), null, 0, false, 0, 0, null, null, composer, 0, 1018);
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
