/*
 * Singleton body for a TextButton row scope that shows the string from
 * StringIds.secondaryButtonLabel inside a trace section keyed 1314462181. LauncherComposables
 * wraps it under the same key. invoke casts and unboxes the arguments and forwards them.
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

final class SecondaryButtonText implements Function3 {
   public static final SecondaryButtonText INSTANCE = new SecondaryButtonText();

   public final void content(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Skips only when $changed & 17 equals 16 and the composer is skipping: 16 jumps to the
      // group end, while 17 or 0 runs.
      if (($changed & 17) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // This key must stay equal to the one LauncherComposables passes when it wraps this
            // body.
            ComposerKt.traceEventStart(1314462181, $changed, -1, "com.example.app.launcher.ComposableSingletons$LauncherScreenKt.lambda$1314462181.<anonymous> (LauncherScreen.kt:2141)");
         }

         TextKt.g(StringResources_androidKt.stringResource(StringIds.secondaryButtonLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Forwards to content and returns Unit to satisfy Function3.
      content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
