/*
 * Gates pro features behind the entitlements held in a GrantStore and renders the Compose UI
 * around them. rememberProGate reads the store through
 * composer.w(EntitlementsHolder.getLocalEntitlements()) and keeps one FeatureGate per store. While
 * that gate holds a feature, it composes ProSheet, whose dismiss callback clears the feature
 * again. ProSheet scans the store's grants to decide on an expired-trial note, and it builds
 * confirm, dismiss, title and body content; the confirm content is empty when LauncherConfig
 * supplies no purchase callback. isFeatureUnlocked and findTrialEnd are plain queries on the
 * store, and ProMark draws a small "PRO" tag.
 */
package app.launcher;

import L0.f_2;

import O2.z_2;

import P2.u_2;

import Q.B_2;
import Q.j_2;
import Q.r0_2;
import Q.x3;

import Q0.d1_2;

import U.A1_2;
import U.I_2;
import U.f1_2;
import U.k2_2;
import U.m_2;
import U.w_2;

import android.content.Context;

import androidx.compose.foundation.layout.x_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.a_2;
import b3.l_2;

import c0.b_2;
import c0.g_2;

import c1.h_2;

import c3.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l0.e_2;

public abstract class ProGate {
   /**
    * Draws the fixed text "PRO" on the passed modifier, or on d_2.a_5 when bit 1 of defaults marks
    * the modifier as omitted. The low bit pair of dirty comes from the caller's changed & 6 if
    * set; otherwise it becomes 4 or 2 depending on composer.W(modifier). An omitted modifier
    * forces 6. When dirty & 3 equals 2 and v() is true, the body is skipped through C().
    */
   public static final void ProMark(androidx.compose.ui.d_2 modifier, m_2 composer, int changed, int defaults) {
      int dirty = changed;
      m_2 markComposer = composer.s(456982227);
      int modifierDefault = defaults & 1;
      androidx.compose.ui.d_2 current;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         current = modifier;
      } else if ((changed & 6) == 0) {
         current = modifier;
         dirty = (markComposer.W(modifier) ? 4 : 2) | changed;
      } else {
         current = modifier;
      }

      if ((dirty & 3) == 2 && markComposer.v()) {
         markComposer.C();
      } else {
         if (modifierDefault != 0) {
            current = androidx.compose.ui.d_2.a_5;
         }

         if (w_2.N()) {
            w_2.W(456982227, dirty, -1, "com.example.launcher.ProMark (ProGate.kt:106)");
         }

         r0_2 theme = r0_2.a;
         int themeKey = r0_2.b;
         d1_2 style = theme.e(markComposer, themeKey).y();
         long color = theme.a(markComposer, themeKey).x();
         x3.g("PRO",
               x_2.o(androidx.compose.foundation.a_2.d(e_2.a(current, theme.d(markComposer, themeKey).d()), theme.a(markComposer, themeKey).N(), null, 2,
               null), h_2.g(5), h_2.g(1)), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               style, markComposer, 6, 0, 131064);
         if (w_2.N()) {
            w_2.V();
         }
      }

      // The registered lambda re-enters ProMark with the same modifier and defaults and with
      // changed | 1 passed through f1_2.a, so the call can be repeated later without the caller.
      A1_2 scope = markComposer.z();
      if (scope != null) {
         androidx.compose.ui.d_2 finalModifier = current;
         scope.a((given0, given1) -> ProMarkRecompose(finalModifier, changed, defaults, (m_2)given0, (Integer)given1));
      }

   }

   private static final z_2 ProMarkRecompose(androidx.compose.ui.d_2 modifier, int changed, int defaults, m_2 composer, int ignored) {
      ProMark(modifier, composer, f1_2.a(changed | 1), defaults);
      return z_2.a;
   }

   /**
    * Each parameter owns two bits of dirty: feature 4/2, store 32/16, onDismiss 256/128. A mask of
    * 147 equal to 146 means every pair took its low value and bit 0 is clear, e.g. 2 + 16 + 128 =
    * 146, which allows the whole body to be skipped.
    */
   private static final void ProSheet(ProFeature feature, GrantStore store, a_2 onDismiss, m_2 composer, int changed) {
      int dirty = changed;
      m_2 sheetComposer = composer.s(-407959216);
      if ((changed & 6) == 0) {
         dirty = (sheetComposer.i(feature.ordinal()) ? 4 : 2) | changed;
      }

      if ((changed & 48) == 0) {
         dirty |= sheetComposer.l(store) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= sheetComposer.l(onDismiss) ? 256 : 128;
      }

      if ((dirty & 147) == 146 && sheetComposer.v()) {
         sheetComposer.C();
      } else {
         if (w_2.N()) {
            w_2.W(-407959216, dirty, -1, "com.example.launcher.ProSheet (ProGate.kt:63)");
         }

         Context context = (Context)sheetComposer.w(AndroidCompositionLocals_androidKt.g());
         l_2 purchaseAction = LauncherConfig.INSTANCE.getCallback();
         // now is sampled once per run, so every entitlement in the scan below is judged against
         // the same instant.
         long now = System.currentTimeMillis();
         List grants = store.getGrants();
         // Set when a trial for this feature's grant has already run out.
         boolean trialUsed = false;
         if (!grants.isEmpty()) {
            Iterator iterator = grants.iterator();

            while(iterator.hasNext()) {
               Entitlement entitlement = (Entitlement)iterator.next();
               // All three conditions must hold: source exactly "trial", the same grant as the
               // feature, and not active at now. A trial for another grant or one still running
               // leaves trialUsed false, and empty grants skip the scan entirely.
               if (p_2.c(entitlement.getSource(), "trial") && entitlement.getGrant() == feature.getGrant() && !entitlement.isActiveAt(now)) {
                  trialUsed = true;
                  break;
               }
            }
         }

         // When purchaseAction is null this content emits nothing, so the sheet then offers only
         // the dismiss button plus the body's unavailable note.
         b_2 confirmButton = g_2.d(-146624504, true, new b3.p_2() {
            // Runs onDismiss before the purchase callback and hands that callback the Context
            // captured when the sheet was composed.
            private static final z_2 invokeOnClick(a_2 dismissCopy, l_2 openCopy, Context contextCopy) {
               dismissCopy.a();
               openCopy.b(contextCopy);
               return z_2.a;
            }

            public final void content(m_2 composer, int flags) {
               if ((flags & 3) == 2 && composer.v()) {
                  composer.C();
               } else {
                  if (w_2.N()) {
                     w_2.W(-146624504, flags, -1, "com.example.launcher.ProSheet.<anonymous> (ProGate.kt:93)");
                  }

                  if (purchaseAction != null) {
                     composer.X(-1746271574);
                     // The click lambda is rebuilt only when onDismiss or context changed or the
                     // slot still holds m_2.a.a(). purchaseAction is not part of this check, so a
                     // cached lambda keeps the callback it first captured.
                     boolean changedCaptures = composer.W(onDismiss) | composer.l(context);
                     a_2 dismissCopy = onDismiss;
                     l_2 openCopy = purchaseAction;
                     Context contextCopy = context;
                     Object cached = composer.g();
                     if (changedCaptures || cached == m_2.a.a()) {
                        cached = (a_2)() -> invokeOnClick(dismissCopy, openCopy, contextCopy);
                        composer.O(cached);
                     }

                     a_2 onClick = (a_2)cached;
                     composer.N();
                     B_2.j(onClick, null, false, null, null, null, null, null, null, ProGateLambdas.INSTANCE.getFirstLambda(), composer, 805306368, 510);
                  }

                  if (w_2.N()) {
                     w_2.V();
                  }

               }
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.content((m_2)first, ((Number)second).intValue());
               return z_2.a;
            }
         }, sheetComposer, 54);
         b_2 dismissButton = g_2.d(2016992070, true, new b3.p_2() {
            public final void content(m_2 composer, int flags) {
               if ((flags & 3) == 2 && composer.v()) {
                  composer.C();
               } else {
                  if (w_2.N()) {
                     w_2.W(2016992070, flags, -1, "com.example.launcher.ProSheet.<anonymous> (ProGate.kt:100)");
                  }

                  // The dismiss button calls onDismiss directly, with no cached wrapper, and is
                  // emitted whether or not a purchase callback exists.
                  B_2.j(onDismiss, null, false, null, null, null, null, null, null, ProGateLambdas.INSTANCE.getSecondLambda(), composer, 805306368, 510);
                  if (w_2.N()) {
                     w_2.V();
                  }

               }
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.content((m_2)first, ((Number)second).intValue());
               return z_2.a;
            }
         }, sheetComposer, 54);

         b_2 title = g_2.d(-114358652, true, new b3.p_2() {
            public final void content(m_2 composer, int flags) {
               if ((flags & 3) == 2 && composer.v()) {
                  composer.C();
               } else {
                  if (w_2.N()) {
                     w_2.W(-114358652, flags, -1, "com.example.launcher.ProSheet.<anonymous> (ProGate.kt:70)");
                  }

                  // proFeatureTitle is formatted with one argument, the feature's name string
                  // resolved from getNameRes().
                  x3.g(f_2.c(ResourceIds3.proFeatureTitle, new Object[]{f_2.b(feature.getNameRes(), composer, 0)}, composer, 0), null, 0L, null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                  if (w_2.N()) {
                     w_2.V();
                  }

               }
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.content((m_2)first, ((Number)second).intValue());
               return z_2.a;
            }
         }, sheetComposer, 54);

         // trialUsed is reassigned in the loop, so it is copied into a final local that the
         // anonymous body class can capture.
         boolean showTrialNote = trialUsed;
         b_2 text = g_2.d(967449635, true, new b3.p_2() {
            public final void content(m_2 composer, int flags) {
               if ((flags & 3) == 2 && composer.v()) {
                  composer.C();
               } else {
                  if (w_2.N()) {
                     w_2.W(967449635, flags, -1, "com.example.launcher.ProSheet.<anonymous> (ProGate.kt:72)");
                  }

                  ProFeature shownFeature = feature;
                  boolean trialNote = showTrialNote;
                  l_2 action = purchaseAction;
                  androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
                  // A layout node is emitted by hand. u() opens it; p(factory) creates it when o()
                  // reports insertion, while M() reuses it. The updater then sets measure policy,
                  // locals, key and modifier. U() near the end must close it after both note
                  // groups.
                  E0.B_2 measurePolicy = u.l_2.a(u.d_2.a.h(), h0.e_2.a.k(), composer, 0);
                  int compositeKey = Long.hashCode(U.h_2.b(composer, 0));
                  I_2 locals = composer.K();
                  androidx.compose.ui.d_2 materialized = c_2.e(composer, modifier);
                  G0.g_2.a_2 node = G0.g_2.a_5;
                  a_2 factory = node.a();
                  if (composer.x() == null) {
                     U.h_2.d();
                  }

                  composer.u();
                  if (composer.o()) {
                     composer.p(factory);
                  } else {
                     composer.M();
                  }

                  m_2 updater = k2_2.a(composer);
                  k2_2.b(updater, measurePolicy, node.c());
                  k2_2.b(updater, locals, node.e());
                  b3.p_2 setKey = node.b();
                  // compositeKey is written only when the node is being inserted or the stored
                  // value differs from the current key.
                  if (updater.o() || !p_2.c(updater.g(), compositeKey)) {
                     updater.O(compositeKey);
                     updater.I(compositeKey, setKey);
                  }

                  k2_2.b(updater, materialized, node.d());
                  u.p_2 column = u.p_2.a;
                  x3.g(f_2.b(shownFeature.getDescriptionRes(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 262142);
                  // Each note lives in its own X/N pair, so the groups stay balanced whether or
                  // not the note appears. Both notes can show together, e.g. an expired trial
                  // combined with no purchase callback.
                  composer.X(-362818868);
                  if (trialNote) {
                     String note = f_2.b(ResourceIds3.proTrialUsed, composer, 0);
                     r0_2 theme = r0_2.a;
                     int themeKey = r0_2.b;
                     d1_2 style = theme.e(composer, themeKey).g();
                     long color = theme.a(composer, themeKey).F();
                     x3.g(note, x_2.r(modifier, 0.0F, h_2.g(12), 0.0F, 0.0F, 13, null), color, null, 0L, null, null, null, 0L,
                           null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                  }

                  composer.N();
                  composer.X(-362807082);
                  if (action == null) {
                     String note = f_2.b(ResourceIds3.proPurchaseUnavailable, composer, 0);
                     r0_2 theme = r0_2.a;
                     int themeKey = r0_2.b;
                     d1_2 style = theme.e(composer, themeKey).g();
                     long color = theme.a(composer, themeKey).F();
                     x3.g(note, x_2.r(modifier, 0.0F, h_2.g(12), 0.0F, 0.0F, 13, null), color, null, 0L, null, null, null, 0L,
                           null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                  }

                  composer.N();
                  composer.U();
                  if (w_2.N()) {
                     w_2.V();
                  }

               }
            }

            @Override
            public Object invoke(Object first, Object second) {
               this.content((m_2)first, ((Number)second).intValue());
               return z_2.a;
            }
         }, sheetComposer, 54);
         // dirty >> 6 & 14 moves onDismiss's pair from bits 7–8 down to bits 1–2, so 256 becomes 4
         // and 128 becomes 2, before the constant flags are ORed in.
         j_2.b(onDismiss, confirmButton, null, dismissButton, null, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null, sheetComposer, dirty >> 6 & 14 | 1772592, 0, 16276);
         if (w_2.N()) {
            w_2.V();
         }
      }

      A1_2 scope = sheetComposer.z();
      if (scope != null) {
         scope.a((given0, given1) -> ProSheetRecompose(feature, store, onDismiss, changed, (m_2)given0, (Integer)given1));
      }

   }

   private static final z_2 ProSheetRecompose(ProFeature feature, GrantStore store, a_2 onDismiss, int changed, m_2 composer, int ignored) {
      ProSheet(feature, store, onDismiss, composer, f1_2.a(changed | 1));
      return z_2.a;
   }

   /**
    * Unlocked exactly when store.permits accepts the feature's grant at the given time; no other
    * state is consulted.
    */
   public static final boolean isFeatureUnlocked(GrantStore store, ProFeature feature, long time) {
      p_2.g(store, "<this>");
      p_2.g(feature, "feature");
      return store.permits(feature.getGrant(), time);
   }

   /**
    * Bit 2 of mask marks time as omitted and replaces it with System.currentTimeMillis(); store
    * and feature are never defaulted.
    */
   public static boolean isFeatureUnlocked$default(GrantStore store, ProFeature feature, long time, int mask, Object marker) {
      if ((mask & 2) != 0) {
         time = System.currentTimeMillis();
      }

      return isFeatureUnlocked(store, feature, time);
   }

   /**
    * A new FeatureGate is built only when composer.W(store) reports a change or the slot is empty;
    * otherwise the same gate is returned on each run. While getCurrentFeature() is non-null,
    * ProSheet is composed inside this call. The outer X(550542355) group is closed by the final
    * N().
    */
   public static final FeatureGate rememberProGate(m_2 composer, int changed) {
      composer.X(550542355);
      if (w_2.N()) {
         w_2.W(550542355, changed, -1, "com.example.launcher.rememberProGate (ProGate.kt:53)");
      }

      GrantStore store = (GrantStore)composer.w(EntitlementsHolder.getLocalEntitlements());
      composer.X(5004770);
      boolean storeChanged = composer.W(store);
      Object cached = composer.g();
      if (storeChanged || cached == m_2.a.a()) {
         cached = new FeatureGate(store);
         composer.O(cached);
      }

      FeatureGate gate = (FeatureGate)cached;
      composer.N();
      ProFeature feature = gate.getCurrentFeature();
      if (feature != null) {
         composer.X(5004770);
         boolean gateChanged = composer.l(gate);
         Object cachedDismiss = composer.g();
         if (gateChanged || cachedDismiss == m_2.a.a()) {
            // The dismiss lambda is cached per gate. It only clears the gate's feature, after
            // which this function stops calling ProSheet on its next run.
            cachedDismiss = (a_2)() -> dismissProGate(gate);
            composer.O(cachedDismiss);
         }

         a_2 onDismiss = (a_2)cachedDismiss;
         composer.N();
         ProSheet(feature, store, onDismiss, composer, 0);
      }

      if (w_2.N()) {
         w_2.V();
      }

      composer.N();
      return gate;
   }

   private static final z_2 dismissProGate(FeatureGate gate) {
      gate.setFeature((ProFeature)null);
      return z_2.a;
   }

   /**
    * Only active Pro-tier entitlements at time are collected; entitlements of other tiers or ones
    * inactive at time never affect the result.
    */
   public static final Long findTrialEnd(GrantStore store, long time) {
      p_2.g(store, "<this>");
      Iterable grants = store.getGrants();
      ArrayList active = new ArrayList<>();
      for (Object item : grants) {
         Entitlement entitlement = (Entitlement)item;
         if (entitlement.getGrant() == ProductTier.Pro && entitlement.isActiveAt(time)) {
            active.add(item);
         }
      }

      // u_2.v0 selects one entry from the active list and may yield null, which is checked. Only
      // that entry is examined, so a non-"trial" source there returns null even if another active
      // Pro entry is a trial.
      Entitlement last = (Entitlement)u_2.v0(active);
      if (last != null) {
         if (!p_2.c(last.getSource(), "trial")) {
            last = null;
         }

         if (last != null) {
            Long until = last.getUntil();
            // Only reported when the trial ends within two days.
            if (until != null && until.longValue() - time <= 172800000L) {
               return until;
            }
         }
      }

      return null;
   }

   /**
    * Bit 1 of mask marks time as omitted and substitutes the current clock.
    */
   public static Long findTrialEnd$default(GrantStore store, long time, int mask, Object marker) {
      if ((mask & 1) != 0) {
         time = System.currentTimeMillis();
      }

      return findTrialEnd(store, time);
   }
}
