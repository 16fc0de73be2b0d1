/*
 * Fills its bounds with a single-color rounded rectangle; alpha and color filter pass straight to
 * the one paint.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import c3.p_2;

final class RoundedRectDrawable extends Drawable {
    private final Paint paint;

    public RoundedRectDrawable(int i) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(i);
        this.paint = paint;
    }

    @Override
    public void draw(Canvas canvas) {
        p_2.g(canvas, "canvas");
        RectF rectF = new RectF(getBounds());
        // The radius depends on width only: 100 px wide bounds give a 28 px radius whatever the
        // height.
        float width = rectF.width() * 0.28f;
        canvas.drawRoundRect(rectF, width, width, this.paint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
