/*
 * A base Drawable that shares one anti-aliased Paint and a drawable-wide alpha with its
 * subclasses. Both setPaintColor and drawCenteredText draw at that alpha, and a color filter is
 * applied straight to the paint.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import c3.p_2;

abstract class IconDrawable extends Drawable {
   private final Paint paint;
   private int drawableAlpha = 255;

   public IconDrawable() {
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   }

   protected final void setPaintColor(int color) {
      int alpha = this.drawableAlpha;
      this.paint.setColor(color);
      // Combines the two alphas: drawable alpha 128 with color alpha 255 gives 128, and with color
      // alpha 128 gives 128 * 128 / 255 = 64.
      this.paint.setAlpha(alpha * Color.alpha(color) / 255);
   }

   protected final Paint getPaint() {
      return this.paint;
   }

   protected final void drawCenteredText(Canvas canvas, String text, float cx, float cy, float textSizePx, int colour) {
      p_2.g(canvas, "<this>");
      p_2.g(text, "text");
      int alpha = this.drawableAlpha;
      this.paint.setColor(colour);
      // Unlike setPaintColor, the color's own alpha is discarded here and only the drawable alpha
      // is used.
      this.paint.setAlpha(alpha);
      this.paint.setTextSize(textSizePx);
      this.paint.setTextAlign(Paint.Align.CENTER);
      this.paint.setTypeface(Typeface.DEFAULT_BOLD);
      // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
      // the glyphs' vertical middle sits on cy.
      canvas.drawText(text, cx, cy - (this.paint.descent() + this.paint.ascent()) / 2.0F, this.paint);
   }

   public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }

   public void setAlpha(int alpha) {
      // The alpha is kept so that later setPaintColor and drawCenteredText calls scale by it.
      this.drawableAlpha = alpha;
      this.paint.setAlpha(alpha);
   }

   public void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
   }
}
