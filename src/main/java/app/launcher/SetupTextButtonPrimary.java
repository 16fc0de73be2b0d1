/*
 * The row content for a text button, a single Text showing the string
 * StringIds.setupTextButtonPrimaryLabel. SetupComposables hands it out as skipLabel. The typed
 * invoke goes to composer.C() without emitting anything when (changed & 17) == 16 and composer.v()
 * holds. Otherwise it emits the text, with ComposerKt.W and V called only when ComposerKt.N() is
 * true.
 */
package app.launcher;

import L0.StringResources_androidKt;

import O2.Unit;

import Q.TextKt;

import U.Composer;
import U.ComposerKt;

import b3.Function3;

import c3.Intrinsics;

import u.RowScope;

final class SetupTextButtonPrimary implements Function3 {
    public static final SetupTextButtonPrimary INSTANCE = new SetupTextButtonPrimary();

    SetupTextButtonPrimary() {
    }

    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.g(TextButton, "$this$TextButton");
        // For example, changed 0 gives 0 & 17 = 0, which is not 16, so the text is emitted
        // whatever composer.v() returns.
        if ((changed & 17) != 16 || !composer.v()) {
            if (ComposerKt.N()) {
                ComposerKt.W(-2034108633, changed, -1, "app.launcher.ComposableSingletons$SetupKt.lambda$-2034108633.<anonymous> (Setup.kt:146)");
            }
            TextKt.g(StringResources_androidKt.b(StringIds.setupTextButtonPrimaryLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.N()) {
                ComposerKt.V();
                return;
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the three untyped arguments, unboxes changed to an int, and returns Unit.a to
        // satisfy Function3.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
