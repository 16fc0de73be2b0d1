/*
 * Shows the localized string Strings.textLine564 in one Text. The boxed invoke converts the flag
 * object with Number.intValue and delegates to the typed invoke, which decides whether to skip
 * before tracing and rendering.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function2;

final class ComposableSingletons$CanvasesKt$lambda$1827204187$1 implements Function2 {
    public static final ComposableSingletons$CanvasesKt$lambda$1827204187$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1827204187$1();

    ComposableSingletons$CanvasesKt$lambda$1827204187$1() {
    }

    public final void invoke(Composer composer, int changed) {
        // Rendering happens unless changed & 3 is 2 and the composer is skipping. Changed 6 gives
        // 6 & 3 = 2 and may skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1827204187, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$-1827204187.<anonymous> (Canvases.kt:564)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.textLine564, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A flag argument that is null or not a Number throws here, before any composition work.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
