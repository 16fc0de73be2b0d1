/*
 * Composes a single row with the app logo, a version string and a tappable website label followed
 * by a small external-link glyph. The version name and code come from the package manager and are
 * cached in the composition. They feed both the formatted version text and the click handler,
 * which opens a web page tagged with the version code. Two nested layout nodes are emitted with
 * the same node factory: the outer row, and an inner clickable group around the link text and
 * glyph. Each pass ends by registering a restart lambda that calls aboutLine again through
 * aboutLineWithFlags.
 */
package app.launcher;

import E0.B_2;

import G0.g_2;

import O2.Pair;
import O2.Result;
import O2.ResultKt;
import O2.Unit;
import O2.u_2;

import Q.MaterialTheme;
import Q.x3;

import Q0.d1_2;

import U.A1_2;
import U.Composer;
import U.ComposerKt;
import U.I_2;
import U.Updater;
import U.f1_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.compose.foundation.layout.C_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.Function1;
import b3.a_2;
import b3.p_2;

import c1.Dp;

import c3.Intrinsics;

import h0.e_2;

import o.Q_2;

import q0.DrawScope;

import u.o0_2;
import u.s0_2;
import u.t0_2;

public abstract class AboutLine {
   public static final void aboutLine(Composer composer, int changed) {
      // Everything runs inside one try, so a checked exception from the package lookup, or any
      // other throwable, leaves through sneakyThrow with its original type instead of being
      // wrapped.
      try {
         Composer innerComposer = composer.s(1363141152);
         // When changed is zero and innerComposer.v() is true, the entire body is bypassed through
         // C(). Any other flag value forces the full body, and in both cases the restart lambda at
         // the end is still registered.
         if (changed == 0 && innerComposer.v()) {
            innerComposer.C();
         } else {
            // Trace markers open only when ComposerKt.N() is true. The closing V() at the end is
            // guarded by the same check, so opens and closes stay paired.
            if (ComposerKt.N()) {
               ComposerKt.W(1363141152, changed, -1, "com.example.launcher.AboutLine (About.kt:34)");
            }

            // This context is used twice: for the package lookup here and, captured in the click
            // lambda, for starting the view intent.
            Context context = (Context)innerComposer.w(AndroidCompositionLocals_androidKt.g());
            // Version name and code are read once and remembered.
            innerComposer.X(1849434622);
            Object versionInfo = innerComposer.g();
            Composer.a_2 composerCompanion = Composer.a;
            if (versionInfo == composerCompanion.a()) {
               // getPackageInfo declares a checked exception for an unknown package; it is not
               // caught here and escapes through the outer try.
               PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
               String name = packageInfo.versionName;
               // A null versionName becomes an empty string, so neither the pair nor the format
               // arguments carry null. For example, name "2.1" with code 42 gives the pair ("2.1",
               // 42).
               versionInfo = u_2.a(name == null ? "" : name, packageInfo.getLongVersionCode());
               innerComposer.O(versionInfo);
            }

            Pair info = (Pair)versionInfo;
            // Closes the bracket opened by X before the cached lookup. Each of the three X calls
            // in this method is followed by exactly one N once its cached value is settled.
            innerComposer.N();
            String versionName = (String)info.a();
            long versionCode = ((Number)info.b()).longValue();
            MaterialTheme theme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            // linkColor is read once and shared by the link text, the glyph drawer and the key
            // that decides when that drawer is rebuilt.
            long linkColor = theme.a(innerComposer, themeFlags).M();
            e_2.a_2 alignments = e_2.a;
            e_2.c_2 centerVertically = alignments.i();
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
            androidx.compose.ui.d_2 fullWidth = C_2.h(modifier, 0.0F, 1, null);
            float startPadding = Dp.g(24);
            // edgePadding is a bare number that is wrapped by Dp.g wherever it is used. It serves
            // as the row's end padding and as the link's first padding value.
            float edgePadding = 12;
            androidx.compose.ui.d_2 rowModifier = PaddingKt.r(fullWidth, startPadding, 0.0F, Dp.g(edgePadding), 0.0F, 10, null);
            u.d_2 arrangements = u.d_2.a;
            B_2 rowPolicy = o0_2.b(arrangements.g(), centerVertically, innerComposer, 48);
            int keyHash = Long.hashCode(U.h_2.b(innerComposer, 0));
            I_2 localMap = innerComposer.K();
            androidx.compose.ui.d_2 materialized = c_2.e(innerComposer, rowModifier);
            g_2.a_2 nodeFactory = g_2.a_5;
            a_2 constructor = nodeFactory.a();
            if (innerComposer.x() == null) {
               U.h_2.d();
            }

            innerComposer.u();
            if (innerComposer.o()) {
               innerComposer.p(constructor);
            } else {
               innerComposer.M();
            }

            Composer updater = Updater.a(innerComposer);
            Updater.b(updater, rowPolicy, nodeFactory.c());
            Updater.b(updater, localMap, nodeFactory.e());
            p_2 setKeyHash = nodeFactory.b();
            // The key hash is stored and setKeyHash invoked only when updater.o() is true or the
            // stored slot differs from keyHash. An unchanged hash therefore costs no setter call.
            if (updater.o() || !Intrinsics.c(updater.g(), keyHash)) {
               updater.O(keyHash);
               updater.I(keyHash, setKeyHash);
            }

            Updater.b(updater, materialized, nodeFactory.d());
            u.r0_2 rowScope = s0_2.a;
            // The logo comes from the style held by the choice local, cast to StyleBinding: a dark
            // style gives Drawables.logoDark and any other gives Drawables.logoLight.
            s0.c_2 logo = L0.c_2.c(
               AppThemeKt.isDark(((StyleBinding)innerComposer.w(AppThemeKt.getChoiceLocal())).getStyle(), innerComposer, 0)
                  ? Drawables.logoDark
                  : Drawables.logoLight,
               innerComposer,
               0
            );
            String iconDescription = L0.f_2.b(Strings.appIconDescription, innerComposer, 0);
            androidx.compose.ui.d_2 iconSize = C_2.i(modifier, Dp.g(16));
            // formatArgs is filled around the icon call: slot 0 gets the version name and slot 1
            // the boxed version code, for example ("2.1", 42).
            Object[] formatArgs = new Object[2];
            formatArgs[0] = versionName;
            Q_2.c(logo, iconDescription, iconSize, null, null, 0.0F, null, innerComposer, 384, 120);
            int versionFormat = Strings.versionFormat;
            formatArgs[1] = versionCode;
            String versionText = L0.f_2.c(versionFormat, formatArgs, innerComposer, 0);
            d1_2 versionStyle = theme.e(innerComposer, themeFlags).w();
            long versionColor = theme.a(innerComposer, themeFlags).F();
            x3.g(
               versionText,
               PaddingKt.r(modifier, Dp.g(10), 0.0F, 0.0F, 0.0F, 14, null),
               versionColor,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               versionStyle,
               innerComposer,
               48,
               0,
               131064
            );
            androidx.compose.ui.d_2 spacer = u.r0_2.b(rowScope, modifier, 1.0F, false, 2, null);
            t0_2.a(spacer, innerComposer, 0);
            e_2.c_2 linkAlignment = alignments.i();
            // The link area is clipped with a shape from the theme, the click modifier is added on
            // top, and the result is then padded by edgePadding and 8.
            androidx.compose.ui.d_2 clipped = l0.e_2.a(modifier, theme.d(innerComposer, themeFlags).h());
            innerComposer.X(-1746271574);
            // Plain | makes both the versionCode and the context checks run on every pass. The
            // click lambda is rebuilt on the first pass or when either check reports a change;
            // otherwise the stored lambda is reused.
            boolean inputsChanged = innerComposer.j(versionCode) | innerComposer.l(context);
            Object onClick = innerComposer.g();
            if (inputsChanged || onClick == composerCompanion.a()) {
               onClick = (a_2)() -> openSite(versionCode, rowScope, context);
               innerComposer.O(onClick);
            }

            a_2 openLink = (a_2)onClick;
            innerComposer.N();
            androidx.compose.ui.d_2 linkModifier = PaddingKt.o(
               androidx.compose.foundation.d_2.h(clipped, false, null, null, null, openLink, 15, null), Dp.g(edgePadding), Dp.g(8)
            );
            // The inner link node follows the same emission sequence as the outer row, with its
            // own policy, key hash, local map and materialized modifier.
            B_2 linkPolicy = o0_2.b(arrangements.g(), linkAlignment, innerComposer, 48);
            int linkKeyHash = Long.hashCode(U.h_2.b(innerComposer, 0));
            I_2 linkLocalMap = innerComposer.K();
            androidx.compose.ui.d_2 linkMaterialized = c_2.e(innerComposer, linkModifier);
            a_2 linkConstructor = nodeFactory.a();
            if (innerComposer.x() == null) {
               U.h_2.d();
            }

            innerComposer.u();
            if (innerComposer.o()) {
               innerComposer.p(linkConstructor);
            } else {
               innerComposer.M();
            }

            Composer linkUpdater = Updater.a(innerComposer);
            Updater.b(linkUpdater, linkPolicy, nodeFactory.c());
            Updater.b(linkUpdater, linkLocalMap, nodeFactory.e());
            p_2 setLinkKeyHash = nodeFactory.b();
            if (linkUpdater.o() || !Intrinsics.c(linkUpdater.g(), linkKeyHash)) {
               linkUpdater.O(linkKeyHash);
               linkUpdater.I(linkKeyHash, setLinkKeyHash);
            }

            Updater.b(linkUpdater, linkMaterialized, nodeFactory.d());
            String linkText = L0.f_2.b(Strings.websiteLink, innerComposer, 0);
            d1_2 linkStyle = theme.e(innerComposer, themeFlags).u();
            x3.g(
               linkText,
               null,
               linkColor,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               linkStyle,
               innerComposer,
               0,
               0,
               131066
            );
            // The glyph box gets 6 of padding before it and a size of 14.
            androidx.compose.ui.d_2 linkIconModifier = C_2.s(PaddingKt.r(modifier, Dp.g(6), 0.0F, 0.0F, 0.0F, 14, null), Dp.g(14));
            innerComposer.X(5004770);
            // The draw lambda depends only on linkColor, so a color change rebuilds it and an
            // unchanged color reuses the stored one.
            boolean colorChanged = innerComposer.j(linkColor);
            Object drawIcon = innerComposer.g();
            if (colorChanged || drawIcon == composerCompanion.a()) {
               drawIcon = (Function1)drawScope -> drawExternalLinkIcon(linkColor, (DrawScope)drawScope);
               innerComposer.O(drawIcon);
            }

            Function1 onDraw = (Function1)drawIcon;
            innerComposer.N();
            o.u_2.b(linkIconModifier, onDraw, innerComposer, 6);
            // These two U calls close the link node and then the outer row, matching the two u
            // calls that opened them.
            innerComposer.U();
            innerComposer.U();
            if (ComposerKt.N()) {
               ComposerKt.V();
            }
         }

         // A non-null scope receives a lambda that re-enters aboutLine with the same changed
         // value; when the scope is null, no restart is registered.
         A1_2 scope = innerComposer.z();
         if (scope != null) {
            scope.a((nextComposer, force) -> aboutLineWithFlags(changed, (Composer)nextComposer, (Integer)force));
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; its RuntimeException return type only lets this line be
         // written as a throw statement.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds the page address with the version code as the v query parameter, so code 42 adds v=42.
    * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity.
    */
   private static final Unit openSite(long versionCode, u.r0_2 rowScope, Context context) {
      Uri uri = Uri.parse("https://launcher.example/apps/launch")
         .buildUpon()
         .appendQueryParameter("v", String.valueOf(versionCode))
         .build();

      // Any throwable from startActivity, such as no activity handling the view intent, is caught
      // and wrapped in a Result that is never read, so a failed tap just returns Unit.
      try {
         Result.a_2 resultCompanion = Result.p;
         context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
         Result.b(Unit.a);
      } catch (Throwable error) {
         Result.a_2 resultCompanion = Result.p;
         Result.b(ResultKt.a(error));
      }

      return Unit.a;
   }

   /**
    * Canvas callback for the link glyph: it draws LineIcon.ExternalLink in the captured link color
    * through LineIconDrawing.
    */
   private static final Unit drawExternalLinkIcon(long color, DrawScope $this$Canvas) {
      Intrinsics.g($this$Canvas, "$this$Canvas");
      LineIconDrawing.drawIcon($this$Canvas, LineIcon.ExternalLink, color, 1.0F, 0.0F, null, 0L, 56, null);
      return Unit.a;
   }

   /**
    * Restart target registered at the end of aboutLine; it runs the whole composable again with
    * f1_2.a(changed | 1).
    */
   private static final Unit aboutLineWithFlags(int changed, Composer composer, int force) {
      aboutLine(composer, f1_2.a(changed | 1));
      return Unit.a;
   }

   // Rethrows checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
