/*
 * Renders one row per stack member: a one-line label and, when the member has a pointer action, a
 * settings button whose icon is drawn by MemberButtonAction. showStackMemberRow is the public
 * entry, and the two getters expose this file's size constants.
 */
package app.launcher;

import L0.f_2;

import O2.z_2;

import Q.x3;

import Q0.d1_2;

import U.A1_2;
import U.f1_2;
import U.m_2;
import U.w_2;

import androidx.compose.foundation.layout.x_2;

import b1.v_2;

import b3.a_2;
import b3.p_2;

import c1.h_2;

import u.r0_2;

public abstract class StackMemberRows {
   /**
    * getDefaultSize returns this 120 value, while getCornerRadius returns MemberRowPadding's 16;
    * both are built through h_2.g.
    */
   private static final float MemberRowWidth = h_2.g(120);
   private static final float MemberRowPadding = h_2.g(16);

   /**
    * Dirty pairs are rowScope 4/2, icon 32/16 and env 256/128. A mask of 147 equal to 146 lets the
    * row skip when v() is true.
    */
   private static final void StackMemberRow(r0_2 rowScope, CanvasObject icon, CanvasEnv env, m_2 composer, int changed) {
      int dirty = changed;
      m_2 rowComposer = composer.s(1344668992);
      if ((changed & 6) == 0) {
         dirty = (rowComposer.W(rowScope) ? 4 : 2) | changed;
      }

      if ((changed & 48) == 0) {
         dirty |= rowComposer.l(icon) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= rowComposer.l(env) ? 256 : 128;
      }

      if ((dirty & 147) == 146 && rowComposer.v()) {
         rowComposer.C();
      } else {
         if (w_2.N()) {
            w_2.W(1344668992, dirty, -1, "com.example.launcher.StackMemberRow (Stack.kt:387)");
         }

         rowComposer.X(-558250221);
         String label = SkinsKt.labelFor(icon, env);
         // An empty label falls back to a resource string: stackBackgroundLabel for a
         // BackgroundNode, stackUnnamedLabel for any other icon. A non-empty label is shown as is.
         String shownLabel = label.length() == 0 ? f_2.b(icon instanceof BackgroundNode ? ResourceIds3.stackBackgroundLabel : ResourceIds3.stackUnnamedLabel, rowComposer, 0) : label;
         rowComposer.N();
         d1_2 style = Q.r0_2.a.e(rowComposer, Q.r0_2.b).e();
         int overflow = v_2.a.b();
         x3.g(shownLabel, r0_2.b(rowScope, x_2.p(androidx.compose.ui.d_2.a_5, h_2.g(8), 0.0F, 2, null), 1.0F, false, 2, null), 0L,
               null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, rowComposer, 0, 24960, 110588);
         // The button appears only when getPointerAction(env) is non-null. Its icon callback is
         // the MemberButtonAction singleton, stored once in the slot with no key because it never
         // changes.
         a_2 action = icon.getPointerAction(env);
         if (action != null) {
            String buttonLabel = f_2.b(ResourceIds3.stackMemberSettings, rowComposer, 0);
            rowComposer.X(1849434622);
            Object cached = rowComposer.g();
            if (cached == m_2.a.a()) {
               cached = MemberButtonAction.INSTANCE;
               rowComposer.O(cached);
            }

            p_2 drawIcon = (p_2)cached;
            rowComposer.N();
            GroupKt.MemberButton(buttonLabel, true, action, drawIcon, rowComposer, 3120);
         }

         if (w_2.N()) {
            w_2.V();
         }
      }

      A1_2 scope = rowComposer.z();
      if (scope != null) {
         scope.a((given0, given1) -> StackMemberRowRecompose(rowScope, icon, env, changed, (m_2)given0, (Integer)given1));
      }

   }

   private static final z_2 StackMemberRowRecompose(r0_2 rowScope, CanvasObject icon, CanvasEnv env, int changed, m_2 composer, int ignored) {
      StackMemberRow(rowScope, icon, env, composer, f1_2.a(changed | 1));
      return z_2.a;
   }

   public static final void showStackMemberRow(r0_2 rowScope, CanvasObject icon, CanvasEnv env, m_2 composer, int changed) {
      StackMemberRow(rowScope, icon, env, composer, changed);
   }

   public static final float getCornerRadius() {
      return MemberRowPadding;
   }

   public static final float getDefaultSize() {
      return MemberRowWidth;
   }
}
