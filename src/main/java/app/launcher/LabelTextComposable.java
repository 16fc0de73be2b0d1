/*
 * Shows the ResourceIds3.labelText string with a TextStyle built by TextStyle.c from the
 * MaterialTheme style and the color argument. AppDrawerLambdas wraps INSTANCE under key
 * 2048281469, which matches the key given to ComposerKt.W. invoke unboxes the Color, Composer and
 * Number arguments and forwards them.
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

final class LabelTextComposable implements Function3 {
    public static final LabelTextComposable INSTANCE = new LabelTextComposable();

    public final void content(long color, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.j(color) ? 4 : 2;
        }
        // Skipping needs the 16 bit from the caller plus the 2 bit; with both, composer.v()
        // decides whether composer.C() replaces the text call.
        if ((changed & 19) == 18 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(2048281469, changed, -1, "com.example.launcher.ComposableSingletons$AppDrawerKt.lambda$2048281469.<anonymous> (AppDrawer.kt:906)");
        }
        BasicTextKt.b(StringResources_androidKt.b(ResourceIds3.labelText, composer, 0), null, TextStyle.c(MaterialTheme.a.e(composer, MaterialTheme.b).e(), color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), null, 0, false, 0, 0, null, null, composer, 0, 1018);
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
