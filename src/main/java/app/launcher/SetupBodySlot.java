/*
 * A composable body that shows TemplatesKt.TemplatePicture for the Page it receives. The Object
 * overload casts its three arguments and forwards them to the typed overload. Unlike the button
 * slots, the typed overload has no skip branch and always emits the picture. The ComposerKt.W and
 * V calls around it run only when ComposerKt.N() is true.
 */
package app.launcher;

import O2.Unit;

import U.Composer;
import U.ComposerKt;

import b3.Function3;

final class SetupBodySlot implements Function3 {
    public static final SetupBodySlot INSTANCE = new SetupBodySlot();

    SetupBodySlot() {
    }

    public final void invoke(Page it, Composer composer, int changed) {
        if (ComposerKt.N()) {
            ComposerKt.W(1561675716, changed, -1, "app.launcher.ComposableSingletons$SetupKt.lambda$1561675716.<anonymous> (Setup.kt:183)");
        }
        TemplatesKt.TemplatePicture(it, composer, changed & 14);
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }

    @Override
    public Object invoke(Object page, Object composer, Object changed) {
        invoke((Page) page, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
