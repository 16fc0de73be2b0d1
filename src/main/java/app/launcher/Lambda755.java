/*
 * Emits one Text with the localized string Strings.textLine755. Callers use the generic invoke,
 * which unboxes the flags and hands them to the typed invoke. The typed invoke may skip, or else
 * traces around the Text call.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$176458117$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$176458117$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$176458117$1();

    ComposableSingletons$CanvasesKt$lambda$176458117$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Changed 2 and a skipping composer skip the body, while changed 0 or 3 renders.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end trace calls are each guarded, so untraced runs do no trace work.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-176458117, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$-176458117.<anonymous> (Canvases.kt:755)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine755, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
