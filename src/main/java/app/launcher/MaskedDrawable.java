/*
 * Draws a Drawable as an icon mark. The drawable is copied and mutated once in the constructor,
 * and IconProcessor.renderIcon turns it into a Bitmap through a Lazy stored in a field. draw
 * passes that bitmap to the inherited drawMark with the theme's surface colour, and a callback
 * fills the mask path with the theme's accent colour, scaled by the drawable's current alpha.
 */
package app.launcher;

import O2.Lazy;
import O2.LazyKt;
import O2.Unit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import c3.Intrinsics;

import o0.ColorKt;

final class MaskedDrawable extends MaskedMarkDrawable {
    private final Drawable drawing;
    private final Lazy bitmap;

    public MaskedDrawable(Drawable drawing, IconKind fit) {
        Intrinsics.g(drawing, "drawing");
        Intrinsics.g(fit, "fit");
        // work on a mutated copy so the shared drawable state is left alone
        Drawable.ConstantState constantState = drawing.getConstantState();
        if (constantState != null) {
            Drawable copy = constantState.newDrawable();
            if (copy != null) {
                drawing = copy;
            }
        }
        Drawable mutated = drawing.mutate();
        Intrinsics.f(mutated, "mutate(...)");
        this.drawing = mutated;
        // The fit kind is captured for later rendering; renderIcon's flag is true only for
        // IconKind.Layer.
        this.bitmap = LazyKt.b(() -> createBitmap(this, fit));
    }

    private static Unit fillMask(MaskedDrawable self, Canvas canvas, Path mask) {
        Intrinsics.g(mask, "mask");
        self.getFillPaint().setColor(ColorKt.j(Theme.INSTANCE.getAccentColor()));
        // The paint's alpha is scaled by getAlpha2 out of 255 with integer division. For example,
        // paint alpha 255 and alpha2 128 give 255 * 128 / 255 = 128, and alpha2 0 gives 0.
        self.getFillPaint().setAlpha(self.getFillPaint().getAlpha() * self.getAlpha2() / 255);
        canvas.drawPath(mask, self.getFillPaint());
        return Unit.a;
    }

    private final Bitmap getBitmap() {
        return (Bitmap) this.bitmap.getValue();
    }

    private static Bitmap createBitmap(MaskedDrawable self, IconKind fit) {
        return IconProcessor.renderIcon(self.drawing, fit == IconKind.Layer);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.g(canvas, "canvas");
        Bitmap bitmap = getBitmap();
        // If rendering produced no bitmap, draw returns without drawing anything.
        if (bitmap == null) {
            return;
        }
        drawMark(canvas, bitmap, ColorKt.j(Theme.INSTANCE.getSurfaceColor()), mask -> fillMask(this, canvas, (Path) mask));
    }
}
