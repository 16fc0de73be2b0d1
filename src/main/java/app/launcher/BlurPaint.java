/*
 * Hands out one shared anti-aliased Paint and rebuilds its blur mask filter only when the
 * requested radius differs from the last one. Every caller receives the same object, so any other
 * setting a caller changes stays for the next caller.
 */
package app.launcher;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

final class BlurPaint {
    public static final BlurPaint INSTANCE;
    private static float lastBlurRadius;
    private static final Paint paint;

    static {
        INSTANCE = new BlurPaint();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Starting at -1 forces the first call to set the filter, even when that call passes
        // radius 0.
        BlurPaint.lastBlurRadius = -1.0f;
    }

    private BlurPaint() {}

    public final Paint paintWithBlur(float radius) {
        if (radius != BlurPaint.lastBlurRadius) {
            BlurMaskFilter filter = radius > 0.0f ? new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL) : null;
            BlurPaint.paint.setMaskFilter(filter);
            BlurPaint.lastBlurRadius = radius;
        }
        return BlurPaint.paint;
    }
}
