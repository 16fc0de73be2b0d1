/*
 * Draws an IconMark clipped to mask paths. The constructor copies and mutates the mark's drawable
 * once, and each draw stretches that drawable past the bounds inside the clip; a mark without a
 * drawable is filled with the colour from its getCount() instead, unless that colour is fully
 * transparent.
 */
package app.launcher;

import O2.Unit;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import c3.Intrinsics;

final class MaskedLayersDrawable extends MaskedMarkDrawable {
    private final Drawable drawable;
    private final IconMark parts;

    public MaskedLayersDrawable(IconMark iconMark) {
        Drawable mutated;
        Intrinsics.g(iconMark, "parts");
        this.parts = iconMark;
        Drawable source = iconMark.getDrawable();
        if (source != null) {
            // Prefer a fresh copy so mutate() does not affect other users of the drawable.
            Drawable.ConstantState constantState = source.getConstantState();
            if (constantState != null) {
                Drawable copy = constantState.newDrawable();
                if (copy != null) {
                    source = copy;
                }
            }
            mutated = source.mutate();
        } else {
            mutated = null;
        }
        this.drawable = mutated;
    }

    /**
     * Callback given to drawMark: for each Path it receives it clips between save and
     * restoreToCount, so the clip does not carry into later drawing.
     */
    private static final Unit applyMask$lambda$0(Canvas canvas, MaskedLayersDrawable maskedDrawable2, Path path) {
        Intrinsics.g(path, "mask");
        int saveCount = canvas.save();
        canvas.clipPath(path);
        Drawable drawable = maskedDrawable2.drawable;
        if (drawable != null) {
            // Each side grows by a quarter of the size: bounds 0,0,100,100 become -25,-25,125,125,
            // a 150-by-150 drawable centred on the original with the overflow cut by the clip.
            drawable.setBounds(maskedDrawable2.getBounds().left - (maskedDrawable2.getBounds().width() / 4), maskedDrawable2.getBounds().top - (maskedDrawable2.getBounds().height() / 4), maskedDrawable2.getBounds().right + (maskedDrawable2.getBounds().width() / 4), maskedDrawable2.getBounds().bottom + (maskedDrawable2.getBounds().height() / 4));
            drawable.setAlpha(maskedDrawable2.getAlpha2());
            drawable.draw(canvas);
        } else {
            // The top byte of the ARGB value is its alpha: 0x00FFFFFF is skipped, 0x80FFFFFF is
            // drawn, and the paint's alpha is then replaced by getAlpha2().
            if ((maskedDrawable2.parts.getCount() >>> 24) != 0) {
                maskedDrawable2.getFillPaint().setColor(maskedDrawable2.parts.getCount());
                maskedDrawable2.getFillPaint().setAlpha(maskedDrawable2.getAlpha2());
                canvas.drawPaint(maskedDrawable2.getFillPaint());
            }
        }
        canvas.restoreToCount(saveCount);
        return Unit.a;
    }

    @Override
    public void draw(final Canvas canvas) {
        Intrinsics.g(canvas, "canvas");
        drawMark(canvas, this.parts.getBitmap(), null, mask -> MaskedLayersDrawable.applyMask$lambda$0(canvas, this, (Path) mask));
    }
}
