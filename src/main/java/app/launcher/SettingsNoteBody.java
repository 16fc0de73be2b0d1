/*
 * Singleton body whose receiver is a settings-group scope. It hands the string from
 * StringIds.settingsNoteText to AdminPanelKt.settingsNote inside a trace section keyed 266027505,
 * the key LauncherComposables uses for this body. invoke casts and unboxes its three arguments.
 */
package app.launcher;

import L0.StringResources_androidKt;

import O2.Unit;

import U.Composer;
import U.ComposerKt;

import b3.Function3;

import c3.Intrinsics;

import u.o_2;

final class SettingsNoteBody implements Function3 {
   public static final SettingsNoteBody INSTANCE = new SettingsNoteBody();

   public final void content(o_2 $this$SettingsGroup, Composer $composer, int $changed) {
      // Rejects a null receiver even though the body never reads it.
      Intrinsics.checkNotNullParameter($this$SettingsGroup, "$this$SettingsGroup");
      // Skips only when $changed & 17 equals 16 and the composer is skipping: 16 skips, while 0 or
      // 17 runs.
      if (($changed & 17) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(266027505, $changed, -1, "com.example.app.launcher.ComposableSingletons$LauncherScreenKt.lambda$266027505.<anonymous> (LauncherScreen.kt:2664)");
         }

         // Unlike the other text bodies here, this one does no text drawing of its own and passes
         // the resolved string to AdminPanelKt.settingsNote.
         AdminPanelKt.settingsNote(StringResources_androidKt.stringResource(StringIds.settingsNoteText, $composer, 0), false, $composer, 0, 2);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      content((o_2) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
