/*
 * Singleton body with no receiver that shows the string from StringIds.dialogText inside a trace
 * section keyed 55974826, the same key LauncherComposables gives its wrapper. invoke unboxes the
 * composer and the change flags and forwards them to content.
 */
package app.launcher;

import L0.StringResources_androidKt;

import O2.Unit;

import Q.TextKt;

import U.Composer;
import U.ComposerKt;

import b3.Function2;

final class DialogText implements Function2 {
   public static final DialogText INSTANCE = new DialogText();

   public final void content(Composer $composer, int $changed) {
      // Skips only when $changed & 3 equals 2 and the composer is skipping: 2 skips, while 0, 1 or
      // 3 runs the body.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(55974826, $changed, -1, "com.example.app.launcher.ComposableSingletons$LauncherScreenKt.lambda$55974826.<anonymous> (LauncherScreen.kt:2127)");
         }

         TextKt.g(StringResources_androidKt.stringResource(StringIds.dialogText, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The Integer flag is read through Number and the result is Unit, as Function2 callers
      // expect.
      content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
