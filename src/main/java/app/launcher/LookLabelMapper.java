/*
 * Turns a ClockStyle into its localized label during composition: Digital gets the digital string
 * and any other style gets the analog string. SettingsContent passes the single INSTANCE to the
 * look picker as its label function, and the group start and end calls around the lookup must stay
 * paired.
 */
package app.launcher;

import functions.Function3;

import jvm.Intrinsics;

import res.StringResources_androidKt;

import runtime.Composer;
import runtime.ComposerKt;

final class LookLabelMapper implements Function3 {
   public static final LookLabelMapper INSTANCE = new LookLabelMapper();

   public final String invoke(ClockStyle it, Composer composer, int changed) {
      Intrinsics.g(it, "it");
      composer.X(-402219851);
      if (ComposerKt.N()) {
         ComposerKt.W(-402219851, changed, -1, "hu.belrevo.lucy.launcher.ClockObject.settingsTabs.<anonymous>.<anonymous>.<anonymous> (ClockObject.kt:147)");
      }

      String s = StringResources_androidKt.b(it == ClockStyle.Digital ? StringIds.digital : StringIds.analog, composer, 0);
      if (ComposerKt.N()) {
         ComposerKt.V();
      }

      composer.N();
      return s;
   }

   @Override
   public Object invoke(Object it, Object composer, Object changed) {
      return this.invoke((ClockStyle)it, (Composer)composer, ((Number)changed).intValue());
   }
}
