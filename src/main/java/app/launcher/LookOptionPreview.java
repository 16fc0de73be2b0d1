/*
 * Draws the preview for one look option in the settings picker: a full-width box holding that
 * style's face, drawn with the clock's current date setting and a fixed time from SettingsContent.
 * The face is measured at full size, including the date strip for Digital, and scaled so that its
 * larger side equals the preview size. The picker calls invoke for each option, and invoke
 * forwards to renderOption.
 */
package app.launcher;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import base.Unit;

import comparisons.ComparisonsKt;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import jvm.Intrinsics;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.Updater;

import ui.Alignment;

import unit.Dp;

import java.time.LocalDateTime;

final class LookOptionPreview implements Function3 {
   final ClockObject clock;
   final LocalDateTime time;

   LookOptionPreview(ClockObject clock, LocalDateTime time) {
      this.clock = clock;
      this.time = time;
   }

   public final void renderOption(ClockStyle option, Composer composer, int $changed) {
      Intrinsics.g(option, "option");
      // Marks the option as changed by comparing its ordinal, so the preview is skipped below when
      // the same style recomposes and skipping is allowed.
      if ((6 & $changed) == 0) {
         $changed |= composer.i(option.ordinal()) ? 4 : 2;
      }

      if (($changed & 19) == 18 && composer.v()) {
         composer.C();
         return;
      }

      if (ComposerKt.N()) {
         ComposerKt.W(891459451, $changed, -1, "hu.belrevo.lucy.launcher.ClockObject.settingsTabs.<anonymous>.<anonymous>.<anonymous> (ClockObject.kt:154)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier fillWidth = SizeKt.f(modifierCompanion, 0.0F, 1, (Object)null);
      Alignment.Companion alignments = Alignment.Companion;
      Alignment topStart = alignments.e();
      ClockObject n = this.clock;
      LocalDateTime time = this.time;
      MeasurePolicy boxPolicy = BoxKt.i(topStart, false);
      int hashCode = Long.hashCode(ComposablesKt.b(composer, 0));
      CompositionLocalMap locals = composer.K();
      Modifier withModifier = ComposedModifierKt.e(composer, fillWidth);
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 ctor = nodeCompanion.a();
      if (composer.x() == null) {
         ComposablesKt.d();
      }

      composer.u();
      if (composer.o()) {
         composer.p(ctor);
      } else {
         composer.M();
      }

      Composer $this$Node_u24default = Updater.a(composer);
      Updater.b($this$Node_u24default, boxPolicy, nodeCompanion.c());
      Updater.b($this$Node_u24default, locals, nodeCompanion.e());
      Function2 block = nodeCompanion.b();
      if ($this$Node_u24default.o() || !Intrinsics.c($this$Node_u24default.g(), hashCode)) {
         $this$Node_u24default.O(hashCode);
         $this$Node_u24default.I(hashCode, block);
      }

      Updater.b($this$Node_u24default, withModifier, nodeCompanion.d());
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      ClockStyle digital = ClockStyle.Digital;
      float w;
      // Digital is measured with the date strip included whether or not the date is shown, so the
      // digital preview keeps the same frame either way; other styles use the square analog size.
      if (option == digital) {
         w = ClockFaces.getDigitalWidth();
      } else {
         w = ClockFaces.getAnalogSize();
      }

      float h;
      if (option == digital) {
         h = Dp.g(ClockFaces.getDigitalHeight() + ClockFaces.getDateHeight());
      } else {
         h = ClockFaces.getAnalogSize();
      }

      // Fit the larger side of the face into the preview size.
      float scale = ClockFaces.getPreviewSize() / ((Dp)ComparisonsKt.g(Dp.d(w), Dp.d(h))).l();
      // Unlike fit in render, this scale may exceed 1. With a 200 by 80 digital face and a preview
      // size of 100, scale is 0.5 and the box is 100 by 40, while a face smaller than the preview
      // size is enlarged.
      Modifier previewSize = SizeKt.u(modifierCompanion, Dp.g(w * scale), Dp.g(h * scale));
      MeasurePolicy previewPolicy = BoxKt.i(alignments.o(), false);
      int previewHash = Long.hashCode(ComposablesKt.b(composer, 0));
      CompositionLocalMap previewLocals = composer.K();
      Modifier previewModifier = ComposedModifierKt.e(composer, previewSize);
      Function0 previewCtor = nodeCompanion.a();
      if (composer.x() == null) {
         ComposablesKt.d();
      }

      composer.u();
      if (composer.o()) {
         composer.p(previewCtor);
      } else {
         composer.M();
      }

      Composer previewUpdater = Updater.a(composer);
      Updater.b(previewUpdater, previewPolicy, nodeCompanion.c());
      Updater.b(previewUpdater, previewLocals, nodeCompanion.e());
      Function2 previewBlock = nodeCompanion.b();
      if (previewUpdater.o() || !Intrinsics.c(previewUpdater.g(), previewHash)) {
         previewUpdater.O(previewHash);
         previewUpdater.I(previewHash, previewBlock);
      }

      Updater.b(previewUpdater, previewModifier, nodeCompanion.d());
      boolean dateShown = n.getDateShown();
      // time is checked to be non-null before it is passed to the face.
      Intrinsics.d(time);
      // Default colors are used here rather than the backdrop ink local, and only the option's
      // change bits are forwarded to the face.
      ClockFaces.ClockFace(option, dateShown, time, scale, ClockFaces.defaultColors(composer, 0), composer, $changed & 14);
      // Closes the inner preview box and then the outer full-width box, matching the two opens
      // above.
      composer.U();
      composer.U();
      if (ComposerKt.N()) {
         ComposerKt.V();
      }

   }

   @Override
   public Object invoke(Object option, Object composer, Object changed) {
      this.renderOption((ClockStyle)option, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
