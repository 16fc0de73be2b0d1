/*
 * Turns launcher icon drawables into trimmed square bitmaps or soft masks by rendering them to
 * ARGB pixel arrays and classifying them. An adaptive icon counts as a standalone foreground when
 * that foreground, drawn oversized so the canvas shows its central two-thirds, covers an inscribed
 * circle with an average alpha of about 1% to 60%. Other icons are cut out against their edge
 * color: findOutlinePoints samples that color along rays, and pixels close to it in Oklab are
 * faded or removed. createIconResult, renderIcon and countIcons work at 384 px, while
 * createIconDrawable builds a white alpha mask at 192 px.
 */
package app.launcher;

import O2.Pair;
import O2.TuplesKt;

import P2.ArraysKt;
import P2.CollectionsKt;
import P2.IntIterator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import e3.MathKt;

import h3.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IconProcessor {

    /**
     * Holds the linear-light value for each 8-bit sRGB channel value 0..255, so rgbToOklab does
     * table lookups instead of a pow per channel.
     */
    private static final float[] srgbToLinearLut;

    static {
        float[] lut = new float[256];
        int index = 0;
        while (index < 256) {
            float value = index / 255.0f;
            // Standard sRGB decoding uses a linear segment up to 0.04045 and a 2.4 power curve
            // above it. For example, index 10 gives 0.0392 / 12.92 ≈ 0.00304, and index 128 gives
            // about 0.216.
            lut[index] = value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4f);
            index++;
        }
        srgbToLinearLut = lut;
    }

    /**
     * Returns the icon's drawing cut out from its edge color as a trimmed bitmap, paired with that
     * edge color. It returns null when fewer than 32 rays find an edge, when average coverage
     * falls outside 1% to 70%, or when nothing visible remains.
     */
    private static final Pair createPaletteIcon(final Drawable drawable) {
        int[] pixels = drawToPixels(drawable, 0, 384, 384);
        List outlineColors = findOutlinePoints(pixels, 384);
        if (outlineColors == null) {
            return null;
        }
        float inRange = 0.0f;
        float[] medianLab = new float[3];
        // For each Lab channel, medianLab takes the element at index size/2 of the list w0
        // returns. Channels are chosen independently, so medianLab need not equal any single
        // sampled color.
        for (int channel = 0; channel < 3; channel++) {
            ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(outlineColors, 10));
            Iterator it = outlineColors.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                values.add(Float.valueOf(rgbToOklab(((Number) it.next()).intValue())[channel]));
            }
            medianLab[channel] = ((Number) CollectionsKt.w0(values).get(outlineColors.size() / 2)).floatValue();
        }
        int[] medianRgb = new int[3];
        // This is the same per-channel selection on sRGB bytes: channel 0 shifts by 16 (red),
        // channel 1 by 8 (green) and channel 2 by 0 (blue).
        for (int channel = 0; channel < 3; channel++) {
            ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(outlineColors, 10));
            Iterator it = outlineColors.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                values.add(Integer.valueOf((((Number) it.next()).intValue() >> ((2 - channel) * 8)) & 255));
            }
            medianRgb[channel] = ((Number) CollectionsKt.w0(values).get(outlineColors.size() / 2)).intValue();
        }
        int length = pixels.length;
        float coverageSum = 0.0f;
        int visibleCount = 0;
        for (int i = 0; i < length; i++) {
            int color = pixels[i];
            float alpha = (color >>> 24) / 255.0f;
            // Fully transparent pixels are left unchanged and are not counted in visibleCount.
            if (alpha != 0.0f) {
                visibleCount++;
                float[] lab = rgbToOklab(color);
                // The weight ramps linearly with Oklab distance from the edge color, from 0 at a
                // distance of 0.08 or less to 1 at 0.2 or more. For example, a distance of 0.14
                // gives (0.14 - 0.08) / 0.12 = 0.5.
                float weight = RangesKt.coerceIn((((float) Math.sqrt(square(lab[0] - medianLab[0]) + square(lab[1] - medianLab[1]) + square(lab[2] - medianLab[2]))) - 0.08f) / 0.120000005f, 0.0f, 1.0f);
                if (weight <= 0.0f) {
                    // A pixel that matches the edge color is cleared completely.
                    pixels[i] = 0;
                } else {
                    coverageSum += weight;
                    // Remove the blended-in background color from the pixel
                    int[] rgb = new int[3];
                    for (int channel = 0; channel < 3; channel++) {
                        // Solves observed = weight * fg + (1 - weight) * edge for fg. With
                        // observed 150, edge 100 and weight 0.5, this gives (150 - 50) / 0.5 =
                        // 200. Results outside 0..255 are clamped.
                        rgb[channel] = RangesKt.coerceIn(MathKt.roundToInt((((color >> ((2 - channel) * 8)) & 255) - ((1.0f - weight) * medianRgb[channel])) / weight), 0, 255);
                    }
                    // The original alpha is scaled by the weight, so a pixel with weight 0.5 keeps
                    // half its opacity.
                    pixels[i] = (MathKt.roundToInt(alpha * weight * 255.0f) << 24) | (rgb[0] << 16) | (rgb[1] << 8) | rgb[2];
                }
            }
        }
        // max(1, ...) prevents division by zero when every pixel is transparent; the average is
        // then 0, and the method returns null.
        float averageCoverage = coverageSum / Math.max(1, visibleCount);
        if (0.01f <= averageCoverage && averageCoverage <= 0.7f) {
            inRange = 1.0f;
        }
        // inRange is a 0/1 flag set only by the coverage test above.
        if (inRange == 0.0f) {
            return null;
        }
        Bitmap trimmed = trimToBitmap(pixels, 384);
        if (trimmed == null) {
            return null;
        }
        // ORing in -16777216 sets the alpha byte to 255, so the returned edge color is opaque.
        return TuplesKt.to(trimmed, Integer.valueOf((medianRgb[0] << 16) | (-16777216) | (medianRgb[1] << 8) | medianRgb[2]));
    }

    /**
     * Tallies the icons of all MAIN/LAUNCHER activities, trying the adaptive foreground first,
     * then the edge-color cut-out, and counting the rest as other. An icon that throws or loads as
     * null is skipped and counted nowhere. Bitmaps made only to classify an icon are recycled at
     * once.
     */
    public static final IconCounts countIcons(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent launcherIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> activities = packageManager.queryIntentActivities(launcherIntent, 0);
        int adaptiveCount = 0;
        int otherCount = 0;
        int paletteCount = 0;
        for (ResolveInfo resolveInfo : activities) {
            Drawable drawable;
            try {
                drawable = resolveInfo.loadIcon(packageManager);
            } catch (Throwable th) {
                drawable = null;
            }
            if (drawable == null) {
                continue;
            }
            Bitmap adaptiveIconBitmap = getAdaptiveIconBitmap(drawable);
            if (adaptiveIconBitmap != null) {
                adaptiveIconBitmap.recycle();
                adaptiveCount++;
                continue;
            }
            Pair paletteIcon = createPaletteIcon(drawable);
            if (paletteIcon != null) {
                ((Bitmap) paletteIcon.c()).recycle();
                paletteCount++;
                continue;
            }
            otherCount++;
        }
        return new IconCounts(adaptiveCount, paletteCount, otherCount);
    }

    private static final Bitmap getAdaptiveIconBitmap(final Drawable drawable) {
        // Requires an AdaptiveIconDrawable with both a background and a foreground. Every other
        // drawable returns null.
        if ((drawable instanceof AdaptiveIconDrawable) && ((AdaptiveIconDrawable) drawable).getBackground() != null) {
            AdaptiveIconDrawable adaptiveIconDrawable = (AdaptiveIconDrawable) drawable;
            Drawable foreground = adaptiveIconDrawable.getForeground();
            if (foreground == null) {
                return null;
            }
            // Bounds -96..480 span 576 px, so the 384 px canvas shows the central two-thirds of
            // the foreground layer.
            int[] pixels = drawToPixels(foreground, -96, 480, 384);
            float radius = 384 / 2.0f;
            // A center of 191.5 is the midpoint of pixel indices 0..383, and a circle of radius
            // 192 is inscribed in the canvas, so insideCount is never zero.
            float center = radius - 0.5f;
            int length = pixels.length;
            double alphaSum = 0.0d;
            int insideCount = 0;
            for (int i = 0; i < length; i++) {
                float dx = (i % 384) - center;
                float dy = (i / 384) - center;
                if (dx * dx + dy * dy <= radius * radius) {
                    insideCount++;
                    alphaSum += (pixels[i] >>> 24) / 255.0d;
                }
            }
            double averageAlpha = alphaSum / insideCount;
            // These bounds are the float literals 0.01f and 0.6f widened to double. A foreground
            // that is too faint or too solid is rejected.
            if (0.009999999776482582d <= averageAlpha && averageAlpha <= 0.6000000238418579d) {
                return trimToBitmap(pixels, 384);
            }
        }
        return null;
    }

    /**
     * Builds a square white bitmap whose alpha follows the 192x192 mask. The crop is the box
     * around every value of at least 0.1, centred on that box, and the method returns null when no
     * value reaches 0.1.
     */
    private static final Bitmap cropToBitmap(float[] mask) {
        int length = mask.length;
        int minX = 192;
        int maxX = -1;
        int minY = 192;
        int maxY = -1;
        for (int i = 0; i < length; i++) {
            if (!(mask[i] < 0.1f)) {
                int x = i % 192;
                int y = i / 192;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
            }
        }
        // maxX stays -1 only when no mask value passed the threshold.
        if (maxX < 0) {
            return null;
        }
        // The side is the larger box extent plus one. For example, a box x 40..150, y 60..130
        // gives side 111, center (95, 95) and half 55, so source rows and columns 40..150 are
        // read. Positions that map outside the grid stay transparent.
        int size = Math.max(maxX - minX, maxY - minY) + 1;
        int centerX = (minX + maxX) / 2;
        int centerY = (minY + maxY) / 2;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[size * size];
        int row = 0;
        while (row < size) {
            int column = 0;
            while (column < size) {
                int half = size / 2;
                int sourceX = (centerX - half) + column;
                int sourceY = (centerY - half) + row;
                if (sourceX >= 0 && sourceX < 192 && sourceY >= 0 && sourceY < 192) {
                    // 16777215 sets all 24 RGB bits, so the color is always white and only alpha
                    // carries the mask value.
                    pixels[(row * size) + column] = (MathKt.roundToInt(mask[(sourceY * 192) + sourceX] * 255) << 24) | 16777215;
                }
                column++;
            }
            row++;
        }
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /**
     * Crops a size-by-size ARGB array to the square around pixels with alpha of at least 26,
     * centred on their bounding box, and returns null if no pixel qualifies. pixels must hold size
     * * size entries.
     */
    private static final Bitmap trimToBitmap(final int[] pixels, final int size) {
        int i = 0;
        int length = pixels.length;
        int maxX = -1;
        int minX = size;
        int minY = minX;
        int maxY = -1;
        while (i < length) {
            if (pixels[i] >>> 24 >= 26) {
                int x = i % size;
                int y = i / size;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
            }
            i++;
        }
        if (maxX < 0) {
            return null;
        }
        // For content at x 100..283, y 150..233, this gives side 184, centerX 191, half 92 and top
        // 99, so the source is drawn shifted by (-99, -99). Areas beyond the source stay
        // transparent in the new bitmap.
        int side = Math.max(maxX - minX, maxY - minY) + 1;
        int centerX = (minX + maxX) / 2;
        int half = side / 2;
        int top = ((minY + maxY) / 2) - half;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap source = Bitmap.createBitmap(pixels, size, size, config);
        Bitmap trimmed = Bitmap.createBitmap(side, side, config);
        new Canvas(trimmed).drawBitmap(source, -(centerX - half), -top, null);
        // The full-size intermediate is recycled here, and only the trimmed bitmap is returned.
        source.recycle();
        return trimmed;
    }

    public static final Bitmap renderIcon(final Drawable drawing, boolean adaptive) {
        // adaptive selects the same oversized bounds used for adaptive classification, showing the
        // layer's central two-thirds. The result is null when no pixel reaches alpha 26.
        return trimToBitmap(adaptive ? drawToPixels(drawing, -96, 480, 384) : drawToPixels(drawing, 0, 384, 384), 384);
    }

    /**
     * Returns a white alpha-mask drawable at 192 px. For an adaptive icon, the sparse-foreground
     * mask is tried first. If that fails, or for any other icon, the edge-color mask of the whole
     * drawable is tried. The result is null when both fail or no mask value reaches 0.1.
     */
    public static final Drawable createIconDrawable(final Drawable icon, final Resources res) {
        float[] mask = null;
        if (icon instanceof AdaptiveIconDrawable) {
            mask = sampleAdaptiveForeground((AdaptiveIconDrawable) icon);
        }
        if (mask == null && (mask = sampleIconForeground(icon)) == null) {
            return null;
        }
        Bitmap cropped = cropToBitmap(mask);
        if (cropped != null) {
            return new BitmapDrawable(res, cropped);
        }
        return null;
    }

    /**
     * Renders the drawable with square bounds start..end into a size x size canvas and returns the
     * ARGB pixels in row-major order.
     */
    private static final int[] drawToPixels(Drawable drawable, int start, int end, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Drawing a fresh copy from the constant state keeps mutate and setBounds from altering
        // the caller's drawable. Without a constant state, the original itself is mutated and
        // re-bounded.
        Drawable copy = constantState != null ? constantState.newDrawable() : null;
        if (copy != null) {
            drawable = copy;
        }
        Drawable mutated = drawable.mutate();
        mutated.setBounds(start, start, end, end);
        mutated.draw(new Canvas(bitmap));
        int[] pixels = new int[size * size];
        bitmap.getPixels(pixels, 0, size, 0, 0, size, size);
        bitmap.recycle();
        return pixels;
    }

    /**
     * This 192 px counterpart of getAdaptiveIconBitmap returns per-pixel foreground alpha (0..1)
     * instead of a bitmap. It uses the same null conditions and the same 1% to 60% circle-coverage
     * range.
     */
    private static final float[] sampleAdaptiveForeground(final AdaptiveIconDrawable adaptiveIconDrawable) {
        Drawable foreground = adaptiveIconDrawable.getForeground();
        if (foreground == null) {
            return null;
        }
        if (adaptiveIconDrawable.getBackground() == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
        Drawable.ConstantState constantState = foreground.getConstantState();
        Drawable copy = constantState != null ? constantState.newDrawable() : null;
        if (copy != null) {
            foreground = copy;
        }
        Drawable mutated = foreground.mutate();
        // Bounds -48..240 span 288 px, the same central two-thirds view as the 384 px path.
        mutated.setBounds(-48, -48, 240, 240);
        mutated.draw(new Canvas(bitmap));
        int[] pixels = new int[36864];
        bitmap.getPixels(pixels, 0, 192, 0, 0, 192, 192);
        bitmap.recycle();
        float[] alphas = new float[36864];
        for (int i = 0; i < 36864; i++) {
            alphas[i] = (pixels[i] >>> 24) / 255.0f;
        }
        boolean[] mask = circleMask();
        Iterator it = ArraysKt.L(alphas).iterator();
        double maskedSum = 0.0d;
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            // Only alphas at indices inside the circle add to maskedSum.
            maskedSum += mask[index] ? alphas[index] : 0.0d;
        }
        int length = mask.length;
        int maskedCount = 0;
        for (int i = 0; i < length; i++) {
            if (mask[i]) {
                maskedCount++;
            }
        }
        // maskedCount is the number of pixels inside the circle, so average is the mean alpha
        // inside it.
        double average = maskedSum / maskedCount;
        if (0.009999999776482582d <= average && average <= 0.6000000238418579d) {
            return alphas;
        }
        return null;
    }

    /**
     * Builds a 0..1 mask of how far each pixel differs from the icon's edge color, scaled by its
     * alpha. It returns null when edge sampling fails, or when maskSum divided by the count of
     * pixels with any alpha falls outside 0.01 to 0.7. Unlike createPaletteIcon, it does not
     * unblend colors.
     */
    private static final float[] sampleIconForeground(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
        Drawable.ConstantState constantState = drawable.getConstantState();
        Drawable copy = constantState != null ? constantState.newDrawable() : null;
        if (copy != null) {
            drawable = copy;
        }
        Drawable mutated = drawable.mutate();
        mutated.setBounds(0, 0, 192, 192);
        mutated.draw(new Canvas(bitmap));
        int[] pixels = new int[36864];
        bitmap.getPixels(pixels, 0, 192, 0, 0, 192, 192);
        bitmap.recycle();
        // The flag value 2 makes the helper use size 192 to match this canvas, and the 0 passed as
        // the size is ignored.
        float[] backgroundLab = computeDominantLab$default(pixels, 0, 2, null);
        if (backgroundLab == null) {
            return null;
        }
        float[] mask = new float[36864];
        for (int i = 0; i < 36864; i++) {
            int color = pixels[i];
            float alpha = (color >>> 24) / 255.0f;
            float value = 0.0f;
            if (alpha != 0.0f) {
                float[] lab = rgbToOklab(color);
                // This is the same 0.08 to 0.2 distance ramp, multiplied by alpha. For example, at
                // a distance of 0.14 an opaque pixel gives 0.5 and a half-transparent one gives
                // 0.25.
                value = alpha * RangesKt.coerceIn((((float) Math.sqrt(square(lab[0] - backgroundLab[0]) + square(lab[1] - backgroundLab[1]) + square(lab[2] - backgroundLab[2]))) - 0.08f) / 0.120000005f, 0.0f, 1.0f);
            }
            mask[i] = value;
        }
        float maskSum = ArraysKt.j0(mask);
        int length = pixels.length;
        int visibleCount = 0;
        for (int i = 0; i < length; i++) {
            if (pixels[i] >>> 24 > 0) {
                visibleCount++;
            }
        }
        float average = maskSum / Math.max(1, visibleCount);
        if (0.01f <= average && average <= 0.7f) {
            return mask;
        }
        return null;
    }

    static float[] computeDominantLab$default(int[] pixels, int size, int defaults, Object unused) {
        // Bit 2 of defaults replaces size with 192; no other bit has an effect.
        if ((defaults & 2) != 0) {
            size = 192;
        }
        return computeDominantLab(pixels, size);
    }

    /**
     * Returns the Oklab edge color built from per-channel selections over the outline samples, or
     * null when fewer than 32 rays found an edge.
     */
    private static final float[] computeDominantLab(int[] pixels, int size) {
        List outlineColors = findOutlinePoints(pixels, size);
        if (outlineColors == null) {
            return null;
        }
        ArrayList labColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(outlineColors, 10));
        Iterator it = outlineColors.iterator();
        while (it.hasNext()) {
            labColors.add(rgbToOklab(((Number) it.next()).intValue()));
        }
        float[] median = new float[3];
        for (int channel = 0; channel < 3; channel++) {
            ArrayList channelValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(labColors, 10));
            Iterator it2 = labColors.iterator();
            while (it2.hasNext()) {
                channelValues.add(Float.valueOf(((float[]) it2.next())[channel]));
            }
            median[channel] = ((Number) CollectionsKt.w0(channelValues).get(labColors.size() / 2)).floatValue();
        }
        return median;
    }

    // Walks inward along 64 rays until the first nearly opaque pixel, then samples a bit further inside.
    private static final List<Integer> findOutlinePoints(int[] pixels, int size) {
        ArrayList points = new ArrayList();
        float center = size / 2.0f;
        // The angle steps by 2π/64, so the rays are evenly spaced all round, starting along the
        // positive x axis. Each ray starts at radius size/2 from the center.
        for (int step = 0; step < 64; step++) {
            double angle = (step * 2.0d) * 3.141592653589793d;
            float sin = (float) Math.sin(angle / 64);
            float cos = (float) Math.cos(angle / 64);
            float radius = center;
            while (true) {
                if (radius > 0.0f) {
                    float xPosition = (cos * radius) + center;
                    int last = size - 1;
                    // Coordinates are rounded and clamped because the start radius can land on
                    // size itself. For example, 192 + 192 = 384 is clamped to 383.
                    int y = RangesKt.coerceIn(MathKt.roundToInt((sin * radius) + center), 0, last);
                    int x = RangesKt.coerceIn(MathKt.roundToInt(xPosition), 0, last);
                    if ((pixels[(y * size) + x] >>> 24) > 230) {
                        // The sample steps back 4% of size toward the center (15.36 px at 384,
                        // 7.68 px at 192), so it falls inside the opaque region rather than on its
                        // rim.
                        float innerRadius = radius - (0.04f * size);
                        int innerX = RangesKt.coerceIn(MathKt.roundToInt((cos * innerRadius) + center), 0, last);
                        int innerY = RangesKt.coerceIn(MathKt.roundToInt((sin * innerRadius) + center), 0, last);
                        points.add(Integer.valueOf(pixels[(innerY * size) + innerX]));
                        break;
                    }
                    // A ray that reaches radius 0 without finding alpha above 230 adds no sample.
                    radius -= 1.0f;
                } else {
                    break;
                }
            }
        }
        // At least half of the 64 rays must find an edge, or the icon is treated as having no
        // usable edge color.
        if (points.size() >= 32) {
            return points;
        }
        return null;
    }

    /**
     * Classifies an icon for display, trying these in order: a sparse adaptive foreground with its
     * background drawable and color 0; then, for a non-adaptive icon with over 40% fully
     * transparent pixels, the trimmed drawing itself; then the edge-color cut-out with its color.
     * A mostly transparent icon that cannot be trimmed returns null without trying the cut-out.
     */
    public static final IconMark createIconResult(final Drawable icon) {
        Bitmap adaptiveIconBitmap = getAdaptiveIconBitmap(icon);
        if (adaptiveIconBitmap != null) {
            // getAdaptiveIconBitmap returns non-null only for an AdaptiveIconDrawable, so this
            // cast holds.
            return new IconMark(adaptiveIconBitmap, ((AdaptiveIconDrawable) icon).getBackground(), 0);
        }
        if (!(icon instanceof AdaptiveIconDrawable)) {
            int[] pixels = drawToPixels(icon, 0, 384, 384);
            int length = pixels.length;
            int transparentCount = 0;
            for (int i = 0; i < length; i++) {
                if (pixels[i] >>> 24 == 0) {
                    transparentCount++;
                }
            }
            // At 384 x 384 = 147456 pixels, the threshold is 58982.4, so at least 58983 pixels
            // must have alpha 0.
            if (transparentCount > pixels.length * 0.4f) {
                Bitmap trimmed = trimToBitmap(pixels, 384);
                if (trimmed != null) {
                    return new IconMark(trimmed, null, 0);
                }
                return null;
            }
        }
        Pair paletteIcon = createPaletteIcon(icon);
        if (paletteIcon != null) {
            return new IconMark((Bitmap) paletteIcon.a(), null, ((Number) paletteIcon.b()).intValue());
        }
        return null;
    }

    /**
     * Converts packed RGB to Oklab, ignoring alpha. It linearises each channel through the table,
     * applies the LMS matrix, takes cube roots, and applies the second matrix to get L, a and b.
     */
    private static final float[] rgbToOklab(int color) {
        float[] lut = srgbToLinearLut;
        float red = lut[(color >> 16) & 255];
        float green = lut[(color >> 8) & 255];
        float blue = lut[color & 255];
        float l = (float) Math.cbrt((0.41222146f * red) + (0.53632885f * green) + (0.051445995f * blue));
        float m = (float) Math.cbrt((0.2119035f * red) + (0.6806995f * green) + (0.10739696f * blue));
        float s = (float) Math.cbrt((red * 0.08830246f) + (green * 0.28171885f) + (blue * 0.6299787f));
        return new float[]{0.21045426f * l + 0.7936178f * m - 0.004072047f * s, 1.9779985f * l - 2.4285922f * m + 0.4505937f * s, l * 0.025904037f + m * 0.78277177f - s * 0.80867577f};
    }

    // Marks the pixels of a 192x192 grid that lie inside a circle of radius 96.
    private static final boolean[] circleMask() {
        boolean[] mask = new boolean[36864];
        for (int i = 0; i < 36864; i++) {
            // 95.5 is the midpoint of indices 0..191, and 9216 is 96 squared, so the test needs no
            // square root.
            float dx = i % 192 - 95.5f;
            float dy = i / 192 - 95.5f;
            mask[i] = dx * dx + dy * dy <= 9216.0f;
        }
        return mask;
    }

    private static final float square(float value) {
        return value * value;
    }
}
