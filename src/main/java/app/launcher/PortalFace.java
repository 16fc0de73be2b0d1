/*
 * Draws a round portal face of a given size. A behind-content drawer first fills the circle,
 * either with picture art clipped and centered inside the rim or with a gradient of shadow color.
 * It then lays an inner shade and a gradient rim stroke on top. drawPortalFace does the
 * composition work: default masks, the skip check, caching the drawer per picture and emitting one
 * box node. When there is no picture, it also places the name in that box, styled from the portal
 * size. drawPortalRim and portalShade do the drawing, and two spacing values are exposed for
 * callers.
 */
package app.launcher;

import C.o_2;

import E0.B_2;

import G0.g_2;

import O2.Pair;
import O2.Unit;
import O2.u_2;

import P2.CollectionsKt;

import Q0.d1_2;

import U.A1_2;
import U.Composer;
import U.ComposerKt;
import U.Updater;
import U.f1_2;

import androidx.compose.foundation.layout.C_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.draw.b_2;
import androidx.compose.ui.platform.h0_2;

import b1.j_2;
import b1.v_2;

import b3.Function1;
import b3.a_2;

import c1.Dp;

import c3.Intrinsics;

import h0.e_2;

import o0.ColorKt;
import o0.G_2;
import o0.H_2;
import o0.q_2;

import q0.DrawScope;

public abstract class PortalFace {
   private static final float smallSpacing = Dp.g(8);
   private static final float largeSpacing = Dp.g(32);
   /**
    * baseColor and accentColor build the rim gradient, and baseColor also sets the outer stop of
    * the fill used when there is no art.
    */
   private static final long baseColor = ColorKt.d(4286568191L);
   private static final long accentColor = ColorKt.d(4294953047L);

   public static final void drawPortalFace(
      String name, float sizeDp, PictureInfo elemental, androidx.compose.ui.d_2 modifier, Composer composer, int changed, int defaults
   ) {
      int dirty = changed;
      Intrinsics.g(name, "name");
      Composer innerComposer = composer.s(625731928);
      // For each parameter, a set bit in defaults marks it with both flag bits; otherwise, unless
      // the caller already set them, it gets the "changed" or "unchanged" bit from a comparison.
      // Defaulted parameters therefore look unchanged to the 1171 mask: a defaulted modifier adds
      // 3072, of which only 1024 survives.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (innerComposer.W(name) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= innerComposer.h(sizeDp) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= innerComposer.l(elemental) ? 256 : 128;
      }

      int modifierDefault = defaults & 8;
      androidx.compose.ui.d_2 actualModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= innerComposer.W(modifier) ? 2048 : 1024;
      }

      // With every input unchanged, dirty is 2 | 16 | 128 | 1024 = 1170, so the body may be
      // skipped; any changed input or a set low bit forces it.
      if ((dirty & 1171) == 1170 && innerComposer.v()) {
         innerComposer.C();
      } else {
         // The default modifier is substituted only when the body runs; on a skip, actualModifier
         // keeps the passed value, which the restart lambda then captures.
         if (modifierDefault != 0) {
            actualModifier = androidx.compose.ui.d_2.a_5;
         }

         if (ComposerKt.N()) {
            ComposerKt.W(625731928, dirty, -1, "com.example.launcher.PortalFace (PortalObject.kt:194)");
         }

         // Font size is 0.17 of sizeDp, converted through the local read as c1.d_2; sizeDp 100
         // gives 17 before conversion.
         long fontSize = ((c1.d_2)innerComposer.w(h0_2.e())).Y(Dp.g(0.17F * sizeDp));
         androidx.compose.ui.d_2 padded = C_2.s(actualModifier, sizeDp);
         innerComposer.X(5004770);
         // The rim drawer captures elemental, so it is rebuilt when innerComposer.l reports a
         // different picture, and reused otherwise.
         boolean elementalChanged = innerComposer.l(elemental);
         Object remembered = innerComposer.g();
         if (elementalChanged || remembered == Composer.a.a()) {
            remembered = (Function1)drawScope -> drawPortalRim(elemental, (DrawScope)drawScope);
            innerComposer.O(remembered);
         }

         Function1 onDraw = (Function1)remembered;
         innerComposer.N();
         androidx.compose.ui.d_2 rim = b_2.b(padded, onDraw);
         B_2 boxPolicy = androidx.compose.foundation.layout.f_2.i(e_2.a.e(), false);
         int keyHash = Long.hashCode(U.h_2.b(innerComposer, 0));
         U.I_2 localMap = innerComposer.K();
         androidx.compose.ui.d_2 materialized = c_2.e(innerComposer, rim);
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
         Updater.b(updater, boxPolicy, nodeFactory.c());
         Updater.b(updater, localMap, nodeFactory.e());
         b3.p_2 setKeyHash = nodeFactory.b();
         if (updater.o() || !Intrinsics.c(updater.g(), keyHash)) {
            updater.O(keyHash);
            updater.I(keyHash, setKeyHash);
         }

         Updater.b(updater, materialized, nodeFactory.d());
         k_2 boxScope = k_2.a;
         // This bracket is closed after the if whatever elemental is, so the text and no-text
         // outcomes share one group.
         innerComposer.X(251548452);
         // Without elemental art the portal shows the name instead.
         if (elemental == null) {
            int overflow = v_2.a.b();
            long textColor = H_2.b.g();
            c1.w_2.b(fontSize);
            // Line height is fontSize scaled by 1.1, so a size of 17 gives 18.7.
            long lineHeight = c1.w_2.h(c1.v_2.f(fontSize), c1.v_2.h(fontSize) * 1.1F);
            U0.B_2 fontWeight = U0.B_2.p.c();
            int textAlign = j_2.b.a();
            d1_2 faceStyle = new d1_2(
               textColor,
               fontSize,
               fontWeight,
               null,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               textAlign,
               0,
               lineHeight,
               null,
               null,
               null,
               0,
               0,
               null,
               16613368,
               null
            );
            // The name is padded on both sides by 0.14 of sizeDp, 14 for sizeDp 100. dirty & 14
            // passes the name's own change bits on to the text call.
            o_2.b(
               name,
               PaddingKt.p(androidx.compose.ui.d_2.a_5, Dp.g(0.14F * sizeDp), 0.0F, 2, null),
               faceStyle,
               null,
               overflow,
               false,
               2,
               0,
               null,
               null,
               innerComposer,
               dirty & 14 | 1597440,
               936
            );
         }

         innerComposer.N();
         innerComposer.U();
         if (ComposerKt.N()) {
            ComposerKt.V();
         }
      }

      A1_2 scope = innerComposer.z();
      if (scope != null) {
         // A separate final copy is needed because actualModifier is reassigned above, and Java
         // lambdas capture only effectively final locals.
         androidx.compose.ui.d_2 finalModifier = actualModifier;
         scope.a(
            (nextComposer, force) -> drawPortalFaceRecomposed(
               name, sizeDp, elemental, finalModifier, changed, defaults, (Composer)nextComposer, (Integer)force
            )
         );
      }
   }

   /**
    * Stroke width is about 9% of the radius, so radius 50 gives a stroke of 4.5. The art, when
    * present, is clipped to radius - stroke, which is exactly the inner edge of the rim drawn
    * last.
    */
   private static final Unit drawPortalRim(PictureInfo elemental, DrawScope $this$drawBehind) {
      Intrinsics.g($this$drawBehind, "$this$drawBehind");
      float radius = n0.k_2.j($this$drawBehind.b()) / 2.0F;
      float stroke = radius * 0.089999974F;
      if (elemental != null) {
         // Scaling by diameter over the shorter image side makes that side fill the circle while
         // the longer side overflows and is clipped. For example, radius 50 and an image of 200 by
         // 100 give scale 1.0 and a size of 200 by 100.
         float baseScale = radius * 2.0F / Math.min(elemental.getImage().getWidth(), elemental.getImage().getHeight());
         float width = elemental.getImage().getWidth() * baseScale;
         float height = elemental.getImage().getHeight() * baseScale;
         // Width goes into the high 32 bits and height into the low 32 bits of the packed size;
         // the halves are unpacked the same way below.
         long size = n0.k_2.d((long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L);
         o0.h0_2 rimClip = q_2.a();
         o0.h0_2.q(rimClip, n0.h_2.b($this$drawBehind.E1(), radius - stroke), null, 2, null);
         int clipOp = G_2.a.b();
         q0.d_2 drawContext = $this$drawBehind.p1();
         long previousSize = drawContext.b();
         // The canvas call made before the try is undone in finally, and the saved size is put
         // back, so the clip ends with this block even if drawing throws.
         drawContext.i().m();

         // The art is clipped to the inner circle and centered on it.
         try {
            drawContext.d().c(rimClip, clipOp);
            long center = $this$drawBehind.E1();
            float halfWidth = Float.intBitsToFloat((int)(size >> 32)) / 2.0F;
            float halfHeight = Float.intBitsToFloat((int)(size & 4294967295L)) / 2.0F;
            long halfWidthBits = Float.floatToRawIntBits(halfWidth);
            PictureDraw.drawPicture(
               $this$drawBehind,
               elemental,
               n0.e_2.p(center, n0.e_2.e(Float.floatToRawIntBits(halfHeight) & 4294967295L | halfWidthBits << 32)),
               size,
               1.0F,
               true
            );
         } finally {
            drawContext.i().u();
            drawContext.e(previousSize);
         }
      } else {
         // Without art, the circle is filled with stops at 0 and 0.7 in the shadow color and the
         // stop at 1 in a variant of baseColor with 0.55.
         DrawScope.C0(
            $this$drawBehind,
            o0.z_2.a_2.e(
               o0.z_2.b,
               new Pair[]{
                  u_2.a(0.0F, H_2.h(PictureDraw.getShadowColor())),
                  u_2.a(0.7F, H_2.h(PictureDraw.getShadowColor())),
                  u_2.a(1.0F, H_2.h(H_2.l(baseColor, 0.55F, 0.0F, 0.0F, 0.0F, 14, null)))
               },
               0L,
               radius,
               0,
               10,
               null
            ),
            radius - stroke / 2.0F,
            0L,
            0.0F,
            null,
            null,
            0,
            124,
            null
         );
      }

      // The shade covers the area inside the rim at full intensity, which makes its outer stop
      // factor 0.45.
      portalShade($this$drawBehind, $this$drawBehind.E1(), radius - stroke, 1.0F);
      o0.z_2.a_2 brushes = o0.z_2.b;
      H_2[] rimColors = new H_2[3];
      long base = baseColor;
      rimColors[0] = H_2.h(base);
      rimColors[1] = H_2.h(accentColor);
      rimColors[2] = H_2.h(base);
      // The stroke is centered at radius - stroke / 2, so it spans from radius - stroke to radius.
      // With radius 50 and stroke 4.5 it is centered at 47.75 and covers 45.5 to 50.
      DrawScope.C0(
         $this$drawBehind,
         o0.z_2.a_2.g(brushes, CollectionsKt.p(rimColors), 0L, 2, null),
         radius - stroke / 2.0F,
         0L,
         0.0F,
         new q0.k_2(stroke, 0.0F, 0, 0, null, 30, null),
         null,
         0,
         108,
         null
      );
      return Unit.a;
   }

   private static final Unit drawPortalFaceRecomposed(
      String name, float sizeDp, PictureInfo elemental, androidx.compose.ui.d_2 modifier, int changed, int defaults, Composer composer, int force
   ) {
      drawPortalFace(name, sizeDp, elemental, modifier, composer, f1_2.a(changed | 1), defaults);
      return Unit.a;
   }

   public static final float getSmallSpacing() {
      return smallSpacing;
   }

   public static final float getLargeSpacing() {
      return largeSpacing;
   }

   public static final void portalShade(DrawScope $this$portalShade, long center, float radius, float intensity) {
      Intrinsics.g($this$portalShade, "$this$portalShade");
      // Nothing is drawn when intensity or radius is zero or negative.
      if (!(intensity <= 0.0F) && !(radius <= 0.0F)) {
         o0.z_2.a_2 brushes = o0.z_2.b;
         Pair[] stops = new Pair[2];
         Float innerStop = 0.7F;
         H_2.a_2 colors = H_2.b;
         stops[0] = u_2.a(innerStop, H_2.h(colors.e()));
         // The outer stop scales colors.a() by intensity * 0.45, so intensity 1 gives 0.45 and 2
         // gives 0.9; from the center to 0.7 of the radius, colors.e() is used.
         stops[1] = u_2.a(1.0F, H_2.h(H_2.l(colors.a(), intensity * 0.45F, 0.0F, 0.0F, 0.0F, 14, null)));
         DrawScope.C0($this$portalShade, o0.z_2.a_2.e(brushes, stops, center, radius, 0, 8, null), radius, center, 0.0F, null, null, 0, 120, null);
      }
   }
}
