/*
 * Supplies RowScope content that emits one Text with the string resource
 * Strings.buttonTextLine474. The generic three-argument invoke casts the scope, composer and boxed
 * flags and forwards them to Content. Content validates the scope, may skip, and otherwise traces
 * around the Text call.
 */
package app.launcher;

import res.StringResources_androidKt;

import core.Unit;

import material3.TextKt;

import runtime.Composer;
import runtime.ComposerKt;

import functions.Function3;

import jvm.Intrinsics;

import layout.RowScope;

final class ComposableSingletons$CanvasesKt$lambda$200450109$1 implements Function3 {
    public static final ComposableSingletons$CanvasesKt$lambda$200450109$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$200450109$1();

    ComposableSingletons$CanvasesKt$lambda$200450109$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope TextButton, Composer composer, int changed) {
        // The scope is not used afterwards, but a null one fails here before the composer is
        // touched.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skips only when changed & 17 equals 16 and the composer is skipping. Changed 16 or 18
        // (18 & 17 = 16) may skip, while 17 always renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(200450109, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$200450109.<anonymous> (Canvases.kt:474)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.buttonTextLine474, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
