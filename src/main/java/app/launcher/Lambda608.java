/*
 * Supplies RowScope content showing Strings.sharedButtonText, the same text as three other content
 * lambdas in this package. The generic invoke forwards the cast arguments to Content, which checks
 * the scope, may skip, and otherwise emits Text with optional tracing.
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

final class ComposableSingletons$CanvasesKt$lambda$1075775104$1 implements Function3 {
    public static final ComposableSingletons$CanvasesKt$lambda$1075775104$1 INSTANCE = new ComposableSingletons$CanvasesKt$lambda$1075775104$1();

    ComposableSingletons$CanvasesKt$lambda$1075775104$1() {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Changed 16 with a skipping composer skips. Changed 17, or any value with bit 16 clear,
        // renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            // skipToGroupEnd keeps this group's earlier Text instead of emitting it again.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1075775104, changed, -1, "example.lucy.launcher.ComposableSingletons$CanvasesKt.lambda$1075775104.<anonymous> (Canvases.kt:608)");
        }
        TextKt.Text(StringResources_androidKt.stringResource(Strings.sharedButtonText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
