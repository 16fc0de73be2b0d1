/*
 * Singleton body with no receiver that shows the string from StringIds.itemLabel inside a trace
 * section keyed 1144431027, the key LauncherComposables uses for its wrapper. invoke unboxes its
 * two arguments and calls content.
 */
package app.launcher;

import L0.StringResources_androidKt;

import O2.Unit;

import Q.TextKt;

import U.Composer;
import U.ComposerKt;

import b3.Function2;

final class ItemLabelText implements Function2 {
   public static final ItemLabelText INSTANCE = new ItemLabelText();

   public final void content(Composer $composer, int $changed) {
      // Skips only when $changed & 3 equals 2 and the composer is skipping: 2 skips, while 0 or 3
      // runs the body.
      if (($changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1144431027, $changed, -1, "com.example.app.launcher.ComposableSingletons$LauncherScreenKt.lambda$1144431027.<anonymous> (LauncherScreen.kt:2591)");
         }

         // The label text is looked up again from resources on each run that is not skipped.
         TextKt.g(StringResources_androidKt.stringResource(StringIds.itemLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Returns Unit so the call fits the Function2 contract.
      content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
