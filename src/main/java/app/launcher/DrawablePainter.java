/*
 * Adapts an Android Drawable to a Compose Painter: h reports either the drawable's intrinsic size
 * or the value from Size.Companion.a, and onDraw stretches the drawable over the draw scope's size
 * before drawing it on the platform canvas.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import o0.B_2;
import o0.b_2;

public final class DrawablePainter extends Painter {
   private final Drawable drawable;
   private final boolean useIntrinsicSize;

   public DrawablePainter(Drawable drawable, boolean useIntrinsicSize) {
      super();
      this.drawable = drawable;
      this.useIntrinsicSize = useIntrinsicSize;
   }

   public DrawablePainter(Drawable drawable, boolean useIntrinsicSize, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of the mask marks the second argument as omitted, and it then defaults to false.
      this(drawable, (mask & 2) != 0 ? false : useIntrinsicSize);
   }

   @Override
   public long h() {
      int intrinsicWidth = this.drawable.getIntrinsicWidth();
      int intrinsicHeight = this.drawable.getIntrinsicHeight();
      // Only positive intrinsic dimensions count, because drawables without a fixed size report
      // -1.
      if (this.useIntrinsicSize && intrinsicWidth > 0 && intrinsicHeight > 0) {
         // Width and height are packed as float bits into one long
         return Size.d((long)Float.floatToRawIntBits((float)intrinsicWidth) << 32 | (long)Float.floatToRawIntBits((float)intrinsicHeight) & 4294967295L);
      } else {
         return Size.Companion.a();
      }
   }

   @Override
   protected void onDraw(DrawScope drawScope) {
      B_2 canvas = drawScope.p1().i();
      // The scope size long is unpacked like the packed size above, with width from the high 32
      // bits and height from the low 32; each is rounded, so 47.6 becomes 48.
      this.drawable.setBounds(0, 0, MathKt.roundToInt(Float.intBitsToFloat((int)(drawScope.b() >> 32))), MathKt.roundToInt(Float.intBitsToFloat((int)(drawScope.b() & 4294967295L))));
      this.drawable.draw(b_2.d(canvas));
   }
}
