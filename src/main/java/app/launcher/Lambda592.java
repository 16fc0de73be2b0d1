/*
 * Supplies RowScope content showing the shared resource Strings.sharedButtonText, which three
 * other content lambdas in this package also use. The generic invoke casts its arguments for
 * Content, which checks the scope, may skip, and otherwise emits Text with optional tracing.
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

final class ComposableSingletons$CanvasesKt$lambda$761147479$1 implements Function3 {
    public static final ComposableSingletons$CanvasesKt$lambda$761147479$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$761147479$1();

    ComposableSingletons$CanvasesKt$lambda$761147479$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip test: changed & 17 must equal 16 and the composer must be skipping, so changed 0 or
        // 17 renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(761147479, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$761147479.<anonymous> (Canvases.kt:592)");
        }
        // Only the resolved string and the composer carry values; the other arguments are null, 0,
        // 0L or false.
        TextKt.Text(StringResources_androidKt.stringResource(Strings.sharedButtonText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
