/*
 * Draws a PictureInfo into a draw scope at a position and size, each packed as two floats in one
 * long. It first draws the overlay image, or a fill with the focus value, and then the picture
 * itself. An alpha of zero or less draws nothing.
 */
package app.launcher;

import c1.n_2;
import c1.r_2;

import c3.p_2;

import h3.e_2;
import h3.j_2;

import n0.g_2;
import n0.h_2;

import o0.B_2;
import o0.I_2;
import o0.W_2;
import o0.f0_2;
import o0.k_2;

import q0.f_2;

public abstract class PictureDraw {
   private static final e_2 alphaRange = j_2.b(0.35F, 0.85F);
   private static final long shadowColor = I_2.d(3859483924L);

   public static final e_2 getAlphaRange() {
      return alphaRange;
   }

   public static final void drawPicture(f_2 $this$draw, PictureInfo picture, long position, long size, float alpha, boolean cached) {
      p_2.g($this$draw, "$this$draw");
      p_2.g(picture, "picture");
      if (!(alpha <= 0.0F)) {
         // Takes x from the high 32 bits and y from the low 32 bits, truncates both to whole
         // pixels, and repacks them as integers.
         long dstOffset = n_2.d((long) (int) Float.intBitsToFloat((int) (position >> 32)) << 32
                 | (int) Float.intBitsToFloat((int) (position & 0xffffffffL)) & 0xffffffffL);
         int width = (int) Float.intBitsToFloat((int) (size >> 32));
         boolean background = true;
         int clampedWidth = j_2.e(width, 1);
         long dstSize = r_2.c(j_2.e((int) Float.intBitsToFloat((int) (size & 0xffffffffL)), 1) & 0xffffffffL
                 | (long) clampedWidth << 32);
         // A zoomable picture drawn without cache gets neither the overlay nor the fill behind it.
         if (picture.isZoomable() && !cached) {
            background = false;
         }

         W_2 backgroundImage = picture.getOverlay();
         if (!background) {
            backgroundImage = null;
         }

         B_2 canvas = $this$draw.p1().i();
         // Partial opacity draws the picture into a translucent layer.
         if (alpha < 1.0F) {
            // The layer covers exactly position and size, and it is closed after the picture is
            // drawn.
            g_2 bounds = h_2.c(position, size);
            f0_2 paint = k_2.a();
            paint.f(alpha);
            canvas.x(bounds, paint);
         }

         if (backgroundImage != null) {
            f_2.Z1($this$draw, backgroundImage, 0L, 0L, dstOffset, dstSize, 0.0F, null, null, 0, 0, 998, null);
         } else if (background) {
            // When there is no overlay, the focus value is drawn over the full bounds as the
            // backdrop.
            f_2.a1($this$draw, picture.getFocusValue(), position, size, 0.0F, null, null, 0, 120, null);
         }

         f_2.Z1($this$draw, picture.getImage(), 0L, 0L, dstOffset, dstSize, 0.0F, null, null, 0, 0, 998, null);
         if (alpha < 1.0F) {
            // Both checks use the same alpha test, so opening and closing the layer always stay
            // paired.
            canvas.u();
         }
      }
   }

   public static final long getShadowColor() {
      return shadowColor;
   }
}
