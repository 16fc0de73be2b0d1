/*
 * Holds a required mark bitmap, an optional drawable and an integer count. Only mark goes through
 * the Intrinsics.g check, so getDrawable may return null.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c3.Intrinsics;

public final class IconMark {
    private final Bitmap mark;
    private final Drawable drawable;
    private final int count;

    public IconMark(Bitmap mark, Drawable drawable, int count) {
        Intrinsics.g(mark, "mark");
        this.mark = mark;
        this.drawable = drawable;
        this.count = count;
    }

    public final Drawable getDrawable() {
        return this.drawable;
    }

    public final int getCount() {
        return this.count;
    }

    public final Bitmap getBitmap() {
        return this.mark;
    }
}
