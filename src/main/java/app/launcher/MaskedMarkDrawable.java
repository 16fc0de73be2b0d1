/*
 * Provides an abstract drawable base whose drawMark centers a bitmap mark in the bounds, sized
 * from the theme's mark size, with an optional tint. An internal adaptive icon drawable follows
 * the bounds through onBoundsChange, so its icon mask path fits the current size. Unless the theme
 * style is bare, that path goes to the ground argument before the mark is drawn. Alpha is stored
 * and applied to the mark paint on each draw, and fillPaint is exposed to subclasses.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import b3.l_2;

import c3.p_2;

import e3.a_2;

abstract class MaskedMarkDrawable extends Drawable {
    private int alpha = 255;
    private Integer lastTint;
    /**
     * Built from two empty color layers and used only for its icon mask path.
     */
    private final AdaptiveIconDrawable iconDrawable = new AdaptiveIconDrawable(new ColorDrawable(), new ColorDrawable());
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Flag 3 combines ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, so the scaled mark bitmap is
     * smoothed.
     */
    private final Paint markPaint = new Paint(3);

    public MaskedMarkDrawable() {
    }

    protected final void drawMark(Canvas canvas, Bitmap mark, Integer num, l_2 ground) {
        p_2.g(canvas, "canvas");
        p_2.g(mark, "mark");
        p_2.g(ground, "ground");
        Theme themeColors = Theme.INSTANCE;
        if (!themeColors.getStyle().getBare()) {
            AdaptiveIconDrawable adaptiveIconDrawable = this.iconDrawable;
            Path iconMask = adaptiveIconDrawable.getIconMask();
            p_2.f(iconMask, "getIconMask(...)");
            ground.b(iconMask);
        }
        // Rebuilds the filter only when the tint changes. A null tint clears the filter, and
        // SRC_IN recolors the mark while keeping its own alpha.
        if (!p_2.c(num, this.lastTint)) {
            this.markPaint.setColorFilter(num != null ? new PorterDuffColorFilter(num.intValue(), PorterDuff.Mode.SRC_IN) : null);
            this.lastTint = num;
        }
        // Reapplied on every draw because setAlpha only stores the value.
        this.markPaint.setAlpha(this.alpha);
        // The mark is scaled to the shorter side of the bounds and centered.
        int d02 = a_2.c(Math.min(getBounds().width(), getBounds().height()) * themeColors.getStyle().getMarkSize());
        // For 192x100 bounds and a d02 of 50, the destination rect is (71,25)-(121,75).
        int centerX = getBounds().centerX() - (d02 / 2);
        int centerY = getBounds().centerY() - (d02 / 2);
        // A null source rect draws the whole bitmap, scaled into the destination.
        canvas.drawBitmap(mark, (Rect) null, new Rect(centerX, centerY, centerX + d02, d02 + centerY), this.markPaint);
    }

    protected final int getAlpha2() {
        return this.alpha;
    }

    protected final Paint getFillPaint() {
        return this.fillPaint;
    }

    @Override
    public int getIntrinsicHeight() {
        return 192;
    }

    @Override
    public int getIntrinsicWidth() {
        return 192;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        p_2.g(bounds, "bounds");
        this.iconDrawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
