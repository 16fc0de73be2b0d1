/*
 * Singleton two-argument callback: it turns the second argument into a long color through H_2.v()
 * and draws the settings glyph on the first, then returns z_2.a.
 */
package app.launcher;

import O2.z_2;

import b3.p_2;

import o0.H_2;

import q0.f_2;

final class MemberButtonAction implements p_2 {
   public static final MemberButtonAction INSTANCE = new MemberButtonAction();

   public final void onMemberButtonClick(f_2 $this$MemberButton, long color) {
      c3.p_2.g($this$MemberButton, "$this$MemberButton");
      LauncherScreenKt.drawSettingsGlyph($this$MemberButton, color);
   }

   @Override
   public Object invoke(Object first, Object second) {
      this.onMemberButtonClick((f_2)first, ((H_2)second).v());
      return z_2.a;
   }
}
