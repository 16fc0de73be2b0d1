/*
 * Draws an image that is loaded off the main thread and cached by key, and shows a fallback
 * drawable until that bitmap is ready. On a cache miss, draw paints the fallback and calls
 * startLoad. Under a shared lock, startLoad adds the key to FileIcons.getLoadedKeys and runs the
 * loader on the shared executor. The result is posted to the main handler. There, onBitmapLoaded
 * releases the key, stores the bitmap in the shared cache and invalidates, so the next draw crops
 * the bitmap to the bounds as a rectangle, or as an oval when circular is set.
 */
package app.launcher;

import O2.Result;
import O2.ResultKt;
import O2.Unit;

import U.I1_2;
import U.z0_2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import b3.Function0;

import c3.Intrinsics;

public final class CachedImageDrawable extends Drawable {

    private final String cacheKey;
    private final Drawable fallback;
    private final boolean circular;
    private final Function0 loader;
    /**
     * Counter that goes up by one after each successful load; draw reads it on every pass.
     */
    private final z0_2 redrawCount;
    private final Paint paint;

    public CachedImageDrawable(String cacheKey, Drawable fallback, boolean circular, Function0 loader) {
        Intrinsics.g(cacheKey, "key");
        Intrinsics.g(fallback, "fallback");
        Intrinsics.g(loader, "load");
        this.cacheKey = cacheKey;
        this.fallback = fallback;
        this.circular = circular;
        this.loader = loader;
        this.redrawCount = I1_2.a(0);
        // Flag value 3 combines ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, which smooths the oval
        // edge and the scaled bitmap.
        this.paint = new Paint(3);
    }

    private void startLoad() {
        CachedImageDrawable self = this;
        // Both key sets are guarded by the getPendingLoads lock. A key in getLoadedKeys has a load
        // running, and a key in getPendingLoads had a load that gave no bitmap. Either way no new
        // load starts, so repeated draws of a missing image share one loader call.
        synchronized (FileIcons.getPendingLoads()) {
            if (FileIcons.getPendingLoads().contains(cacheKey) || FileIcons.getLoadedKeys().contains(cacheKey)) {
                return;
            }
            FileIcons.getLoadedKeys().add(cacheKey);
            Unit unit = Unit.a;
        }
        // The loader runs outside the lock, so a slow load does not hold up other drawables
        // checking their keys.
        FileIcons.getExecutor().execute(() -> {
            loadBitmap(self);
        });
    }

    private static void loadBitmap(CachedImageDrawable self) {
        Function0 loader1 = self.loader;
        Bitmap bitmap;
        Bitmap bitmap1;
        Object o;
        // A thrown exception and a null return both end up as a null bitmap.
        try {
            Result.a_2 p1 = Result.p;
            o = Result.b(loader1.a());
        } catch (Throwable e) {
            Result.a_2 p1 = Result.p;
            o = Result.b(ResultKt.a(e));
        }
        if (Result.f(o)) {
            bitmap1 = null;
        } else {
            bitmap1 = (Bitmap) o;
        }
        bitmap = bitmap1;
        // Caching and invalidation happen on the main thread through the handler.
        FileIcons.getMainHandler().post(() -> {
            onBitmapLoaded(bitmap, self);
        });
    }

    private static void onBitmapLoaded(Bitmap bitmap, CachedImageDrawable self) {
        synchronized (FileIcons.getPendingLoads()) {
            // Releases the running-load claim first. A key whose load gave no bitmap moves into
            // getPendingLoads, which stops later draws from retrying it.
            FileIcons.getLoadedKeys().remove(self.cacheKey);
            if (bitmap == null) {
                FileIcons.getPendingLoads().add(self.cacheKey);
            }
            Unit unit = Unit.a;
        }
        if (bitmap != null) {
            FileIcons.getBitmapCache().put(self.cacheKey, bitmap);
            z0_2 scroll = self.redrawCount;
            scroll.h(scroll.d() + 1);
            self.invalidateSelf();
        }
    }

    public void draw(Canvas canvas) {
        Intrinsics.g(canvas, "canvas");
        redrawCount.d();
        Bitmap bitmap = (Bitmap) FileIcons.getBitmapCache().get(cacheKey);
        if (bitmap == null) {
            fallback.setBounds(getBounds());
            fallback.draw(canvas);
            startLoad();
            return;
        }
        RectF rect = new RectF(getBounds());
        // Center-crop scale: the larger ratio makes the bitmap cover the bounds. For example,
        // bounds 100x50 and bitmap 200x200 give scale max(0.5, 0.25) = 0.5, so the bitmap becomes
        // 100x100 and is shifted by (50-50, 25-50) = (0, -25), which crops 25 px from the top and
        // from the bottom.
        float scale = Math.max(rect.width() / ((float) bitmap.getWidth()), rect.height() / ((float) bitmap.getHeight()));
        Shader.TileMode mode;
        Shader shader = new BitmapShader(bitmap, (android.graphics.Shader.TileMode)(mode = android.graphics.Shader.TileMode.CLAMP), (android.graphics.Shader.TileMode)mode);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(
                rect.centerX() - ((float) bitmap.getWidth()) * scale / 2.0f,
                rect.centerY() - ((float) bitmap.getHeight()) * scale / 2.0f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        if (circular) {
            canvas.drawOval(rect, paint);
        } else {
            canvas.drawRect(rect, paint);
        }
    }

    public int getOpacity() {
        // Translucent, because the oval and the fallback may leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Alpha and the color filter go to both the shader paint and the fallback, so they take effect
     * whichever one is drawn.
     */
    public void setAlpha(int i) {
        paint.setAlpha(i);
        fallback.setAlpha(i);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        fallback.setColorFilter(colorFilter);
    }


}
