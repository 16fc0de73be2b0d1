/*
 * Shows the literal text "abc" with a TextStyle built by TextStyle.c from the MaterialTheme style
 * and the color argument. AppDrawerLambdas wraps INSTANCE under key -376611413, the same key
 * content passes to ComposerKt.W. invoke unboxes the generic arguments and hands them to content.
 */
package app.launcher;

import C.BasicTextKt;

import O2.Unit;

import Q.MaterialTheme;

import Q0.TextStyle;

import U.Composer;
import U.ComposerKt;

import b3.Function3;

import o0.Color;

final class AbcTextComposable implements Function3 {
    public static final AbcTextComposable INSTANCE = new AbcTextComposable();

    public final void content(long color, Composer composer, int changed) {
        // When the caller leaves the 2 and 4 bits clear, composer.j(color) fills one in: for
        // example, changed 16 becomes 20 if j returns true, or 18 if it returns false.
        if ((changed & 6) == 0) {
            changed |= composer.j(color) ? 4 : 2;
        }
        // A value such as 18 (bits 2 and 16 set, bit 1 clear) passes this mask test. Then, if
        // composer.v() is true, composer.C() runs and the BasicTextKt.b call below is skipped.
        if ((changed & 19) == 18 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(-376611413, changed, -1, "com.example.launcher.ComposableSingletons$AppDrawerKt.lambda$-376611413.<anonymous> (AppDrawer.kt:877)");
        }
        BasicTextKt.b("abc", null, TextStyle.c(MaterialTheme.a.e(composer, MaterialTheme.b).e(), color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), null, 0, false, 0, 0, null, null, composer, 6, 1018);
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
