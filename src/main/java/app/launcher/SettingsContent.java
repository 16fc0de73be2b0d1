/*
 * Fills the clock's settings group with a look picker whose options are drawn by
 * LookOptionPreview, a date toggle and a scale slider. Each of the three change handlers writes to
 * the clock's state and then calls the callback received from getInnerNodes, so the owner learns
 * of every edit. The handlers are kept in composer slots and rebuilt only when the clock or the
 * callback changes identity.
 */
package app.launcher;

import base.Unit;

import composable.ComposableLambdaKt;

import enums.EnumEntries;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import jvm.Intrinsics;

import math.MathKt;

import kotlin.ranges.ClosedFloatingPointRange;

import res.StringResources_androidKt;

import runtime.Composer;
import runtime.ComposerKt;

import java.time.LocalDateTime;

import scope.SettingsGroupScope;

final class SettingsContent implements Function3 {
   final ClockObject clock;
   final Function0 callback;

   SettingsContent(ClockObject clock, Function0 callback) {
      this.clock = clock;
      this.callback = callback;
   }

   private static final Unit onLookSelected(ClockObject clock, Function0 callback, ClockStyle it) {
      Intrinsics.g(it, "it");
      clock.setLook(it);
      callback.a();
      return Unit.INSTANCE;
   }

   private static final Unit onDateToggled(ClockObject clock, Function0 callback, boolean shown) {
      clock.setDateShown(shown);
      callback.a();
      return Unit.INSTANCE;
   }

   /**
    * Formats the slider value as a percentage label; 0.75 gives "75%".
    */
   private static final String formatPercent(float value) {
      return MathKt.c(value * 100) + "%";
   }

   // Rounds the slider value to steps of 0.05.
   private static final Unit onScaleChanged(ClockObject clock, Function0 callback, float value) {
      clock.setScale(MathKt.c(value * 20) / 20.0F);
      callback.a();
      return Unit.INSTANCE;
   }

   public final void renderSettings(SettingsGroupScope $this$SettingsGroup, Composer composer, int $changed) {
      Intrinsics.g($this$SettingsGroup, "$this$SettingsGroup");
      // Skips the whole group when nothing changed and the composer allows skipping.
      if (($changed & 17) == 16 && composer.v()) {
         composer.C();
         return;
      }

      if (ComposerKt.N()) {
         ComposerKt.W(1869663097, $changed, -1, "hu.belrevo.lucy.launcher.ClockObject.settingsTabs.<anonymous>.<anonymous> (ClockObject.kt:143)");
      }

      // A fixed time keeps every look preview identical from one composition to the next instead
      // of ticking.
      LocalDateTime time = LocalDateTime.of(2026, 1, 1, 10, 10);
      EnumEntries entries = ClockStyle.getEntries();
      ClockStyle current = this.clock.getLook();
      LookLabelMapper labels = LookLabelMapper.INSTANCE;
      composer.X(-1633490746);
      // Both changed checks use a non-short-circuit or so that each one runs on every composition.
      // The composer reads its slots in order, and skipping one check would misalign the reads
      // that follow.
      boolean lookKeysChanged = composer.l(this.clock) | composer.W(this.callback);
      ClockObject lookClock = this.clock;
      Function0 lookCallback = this.callback;
      Object onLook = composer.g();
      // A new handler is created only when a key changed or the slot is still empty; otherwise the
      // remembered handler is reused.
      if (lookKeysChanged || onLook == Composer.Companion.a()) {
         onLook = (Function1) selected -> onLookSelected(lookClock, lookCallback, (ClockStyle) selected);
         composer.O(onLook);
      }

      Function1 onLookChange = (Function1) onLook;
      composer.N();
      // The picker receives every ClockStyle entry, the current look, the label mapper, the
      // remembered handler and a preview composable built around this clock and the fixed time.
      TemplateMetrics.choosePicture(entries, current, labels, 0.0F, true, null, 0, null, onLookChange, ComposableLambdaKt.d(891459451, true, new LookOptionPreview(this.clock, time), composer, 54), composer, 805330944, 232);
      String dateLabel = StringResources_androidKt.b(StringIds.showDate, composer, 0);
      boolean dateShown = this.clock.getDateShown();
      composer.X(-1633490746);
      boolean dateKeysChanged = composer.l(this.clock) | composer.W(this.callback);
      ClockObject dateClock = this.clock;
      Function0 dateCallback = this.callback;
      Object onDate = composer.g();
      if (dateKeysChanged || onDate == Composer.Companion.a()) {
         onDate = (Function1) shown -> onDateToggled(dateClock, dateCallback, (Boolean) shown);
         composer.O(onDate);
      }

      Function1 onDateChange = (Function1) onDate;
      composer.N();
      AdminPanelKt.toggleSetting(dateLabel, dateShown, null, false, false, onDateChange, composer, 0, 28);
      String scaleLabel = StringResources_androidKt.b(StringIds.scale, composer, 0);
      float scale = this.clock.getScale();
      ClosedFloatingPointRange range = ClockFaces.getScaleRange();
      composer.X(1849434622);
      // The formatter captures no state, so it is remembered once without keys.
      Object formatter = composer.g();
      Composer.Companion composerCompanion = Composer.Companion;
      if (formatter == composerCompanion.a()) {
         formatter = (Function1) value -> formatPercent((Float) value);
         composer.O(formatter);
      }

      Function1 format = (Function1) formatter;
      composer.N();
      composer.X(-1633490746);
      boolean scaleKeysChanged = composer.l(this.clock) | composer.W(this.callback);
      ClockObject scaleClock = this.clock;
      Function0 scaleCallback = this.callback;
      Object onScale = composer.g();
      if (scaleKeysChanged || onScale == composerCompanion.a()) {
         onScale = (Function1) value -> onScaleChanged(scaleClock, scaleCallback, (Float) value);
         composer.O(onScale);
      }

      Function1 onScaleChange = (Function1) onScale;
      composer.N();
      // The slider uses the same scale range that getScaleAt clamps to, so gestures and the slider
      // share the same bounds.
      AdminPanelKt.valueSetting(scaleLabel, scale, range, format, 0, onScaleChange, composer, 3456, 16);
      if (ComposerKt.N()) {
         ComposerKt.V();
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      this.renderSettings((SettingsGroupScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
