/*
 * Builds drawn placeholder icons as Drawables: a filled circle with initials (avatarIcon), a
 * stacked card showing a name wrapped into at most two lines (textCardIcon), and a page with a
 * folded corner and an extension label (fileIcon). Colors come from colorForMime, or from a hue
 * derived from the name's hash. Each drawable works out its text once, at construction or when the
 * width changes, then paints in draw through IconDrawable's paint helpers. The class also holds
 * shared static state exposed through getters: a two-thread executor, a main-thread Handler, a
 * byte-budgeted LRU bitmap cache and two key sets.
 */
package app.launcher;

import P2.X_2;
import P2.u_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import c3.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k3.l_2;
import k3.n_2;

import o0.I_2;

public abstract class FileIcons {

    /**
     * Two worker threads shared by every caller of getExecutor; a fixed pool queues extra tasks in
     * an unbounded queue rather than adding threads.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * Bound to the main looper when the class loads, so Runnables posted here run on the UI thread
     * whichever thread posts them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The budget is in bytes because IconCache.sizeOf returns allocation bytes: 25165824 is 24 ×
     * 1024 × 1024, so about 24 MiB of bitmaps fit before least-recently-used entries are evicted.
     */
    private static final IconCache bitmapCache = new IconCache(25165824);
    /**
     * Returned by getLoadedKeys.
     */
    private static final Set loadingKeys = new LinkedHashSet();
    /**
     * Returned by getPendingLoads.
     */
    private static final Set failedKeys = new LinkedHashSet();

    // Bitmap cache sized by allocated bytes
    static final class IconCache extends LruCache {
        IconCache(int i) {
            super(i);
        }

        /**
         * Counting allocation bytes rather than one per entry is what turns the constructor's
         * maxSize into a byte budget; a reused bitmap counts its full allocation even if its
         * current pixels need less.
         */
        protected int sizeOf(String key, Bitmap value) {
            p_2.g(key, "key");
            p_2.g(value, "value");
            return value.getAllocationByteCount();
        }

        /**
         * The raw LruCache calls this Object overload, which casts and delegates; a key that is
         * not a String or a value that is not a Bitmap fails here with ClassCastException.
         */
        @Override
        public int sizeOf(Object obj, Object obj2) {
            return sizeOf((String) obj, (Bitmap) obj2);
        }
    }

    public static final int mimeColor(String str, String str2) {
        return colorForMime(str, str2);
    }

    public static final ExecutorService getExecutor() {
        return executor;
    }

    public static final Set getPendingLoads() {
        return failedKeys;
    }

    public static final Handler getMainHandler() {
        return mainHandler;
    }

    public static final Set getLoadedKeys() {
        return loadingKeys;
    }

    public static final IconCache getBitmapCache() {
        return bitmapCache;
    }

    private static final int colorForMime(String str, String str2) {
        // The first test that passes wins: the mime checks against "image/", "video/", "audio/"
        // and "application/pdf" come before any extension group, so a matching mime decides before
        // the extension is looked at; an extension in no group and not "apk" gets the final value.
        long jD = n_2.F(str, "image/", false, 2, null) ? 4282293087L : n_2.F(str, "video/", false, 2, null) ? 4287256002L : n_2.F(str, "audio/", false, 2, null) ? 4292901689L : p_2.c(str, "application/pdf") ? 4291970620L : X_2.d("doc", "docx", "odt", "rtf", "txt", "md").contains(str2) ? 4282218697L : X_2.d("xls", "xlsx", "ods", "csv").contains(str2) ? 4281240407L : X_2.d("ppt", "pptx", "odp", "key").contains(str2) ? 4292441899L : X_2.d("zip", "rar", "7z", "tar", "gz").contains(str2) ? 4287393359L : p_2.c(str2, "apk") ? 4280982927L : 4286218896L;
        // The narrowing cast keeps the low 32 bits of the long.
        return (int) jD;
    }

    /**
     * Returns a circle icon showing the initials of name; the text is worked out once when the
     * drawable is built, not on every draw.
     */
    public static final Drawable avatarIcon(final String str) {
        p_2.g(str, "name");
        return new IconDrawable() {
            private final String initials;
            // The hue comes from the name's hash, so the same name always gets the same color.
            private final int color = FileIcons.colorForExtension(str);

            {
                // n_2.v0 is given ' ' and '-' as delimiters; pieces for which n_2.Z holds are
                // dropped in the loop below.
                Iterable iterableV0 = n_2.v0(str, new char[]{' ', '-'}, false, 0, 6, null);
                Collection arrayList = new ArrayList();
                for (Object obj : iterableV0) {
                    if (!n_2.Z((String) obj)) {
                        arrayList.add(obj);
                    }
                }
                // Only the pieces u_2.y0 returns for the argument 2 feed the initials.
                Iterable iterable = u_2.y0(arrayList, 2);
                Collection arrayList2 = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    CharSequence charSequence = (String) it.next();
                    Character chValueOf = null;
                    Character chValueOf2 = null;
                    int i = 0;
                    // Scans for the first letter or digit, so a piece like "(bob" contributes 'B',
                    // and a piece with none contributes nothing.
                    while (true) {
                        if (i >= charSequence.length()) {
                            break;
                        }
                        char cCharAt = charSequence.charAt(i);
                        if (Character.isLetterOrDigit(cCharAt)) {
                            chValueOf2 = Character.valueOf(cCharAt);
                            break;
                        }
                        i++;
                    }
                    if (chValueOf2 != null) {
                        chValueOf = Character.valueOf(Character.toUpperCase(chValueOf2.charValue()));
                    }
                    if (chValueOf != null) {
                        arrayList2.add(chValueOf);
                    }
                }
                String strJ0 = u_2.j0(arrayList2, "", null, null, 0, null, null, 62, null);
                // When no piece yields a letter or digit, for example the name "!!", the avatar
                // shows "?".
                this.initials = strJ0.length() == 0 ? "?" : strJ0;
            }

            @Override
            public void draw(Canvas canvas) {
                p_2.g(canvas, "canvas");
                RectF rectF = new RectF(getBounds());
                setPaintColor(this.color);
                canvas.drawOval(rectF, getPaint());
                // The text is 36% of the circle's height for initials of more than one character
                // and 44% for a single one.
                drawCenteredText(canvas, this.initials, rectF.centerX(), rectF.centerY(), rectF.height() * (this.initials.length() > 1 ? 0.36f : 0.44f), -1);
            }
        };
    }

    /**
     * Returns a card-shaped icon with name written in bold on the front card, shrunk and wrapped
     * to fit at most two lines.
     */
    public static final Drawable textCardIcon(final String str) {
        p_2.g(str, "name");
        return new IconDrawable() {
            private final float density;
            // -1 differs from any non-negative width, which forces layoutLines on the first draw.
            private float lastWidth = -1.0f;
            private List lines;
            private float textSize;

            {
                // The system display density turns the 28dp minimum height in layoutLines into
                // pixels.
                this.density = Resources.getSystem().getDisplayMetrics().density;
                this.lines = u_2.m();
            }

            private final String fitText(String str2, float f) {
                if (getPaint().measureText(str2) <= f) {
                    return str2;
                }
                // breakText counts how many leading characters fit in the width that is left after
                // reserving room for "…"; that prefix goes through n_2.O0 and n_2.K0, and then "…"
                // is appended.
                return n_2.K0(n_2.O0(str2, getPaint().breakText(str2, true, f - getPaint().measureText("…"), null))).toString() + "…";
            }

            // Shrinks the text until it wraps into two lines with no word wider than the label
            private final void layoutLines(float labelWidth, float h) {
                // fMax is the smallest size tried, 10% of the height; the loop starts at 18% and
                // shrinks the size by 8% per step.
                float fMax = h * 0.1f;
                this.lines = u_2.m();
                // Blank names and cards shorter than 28dp get no lines, and draw then paints only
                // the cards.
                if (n_2.Z(str) || h < this.density * 28.0f) {
                    return;
                }
                getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                // Worked example for h = 100: the sizes tried are 18, 16.56, 15.24 and so on down
                // to 10.04, and then the next step, 9.24, is clamped to the floor of 10, so at
                // most nine sizes are tried.
                float f2 = h * 0.18f;
                while (true) {
                    getPaint().setTextSize(f2);
                    List listF = new l_2("\\s+").f(n_2.I0(str).toString(), 0);
                    List listWrapWords = wrapWords(labelWidth);
                    boolean allWordsFit = true;
                    for (String word : (List<String>) listF) {
                        if (getPaint().measureText(word) > labelWidth) {
                            allWordsFit = false;
                            break;
                        }
                    }
                    // Stops at the first size where the text wraps into at most two lines and
                    // every word fits the width, or once the size has reached the floor.
                    if ((listWrapWords.size() <= 2 && allWordsFit) || f2 <= fMax) {
                        this.textSize = f2;
                        // At the floor, more than two wrapped lines become two: the first line,
                        // then the remaining text shortened by fitText with a trailing "…".
                        this.lines = listWrapWords.size() > 2 ? u_2.p((String) listWrapWords.get(0), fitText(u_2.j0(u_2.W(listWrapWords, 1), " ", null, null, 0, null, null, 62, null), labelWidth)) : listWrapWords;
                        return;
                    }
                    f2 = Math.max(fMax, f2 * 0.92f);
                }
            }

            // Wraps the name greedily at the paint's current text size; the result is used both as
            // the test for each size and as the final lines.
            private final List wrapWords(float labelWidth) {
                ArrayList arrayList = new ArrayList();
                String string = n_2.I0(str).toString();
                String text = "";
                for (String str2 : (List<String>) new l_2("\\s+").f(string, 0)) {
                    // Adds the word to the current line while the joined text still fits the label
                    // width.
                    String str3 = text.length() != 0 ? text + " " + str2 : str2;
                    if (getPaint().measureText(str3) <= labelWidth) {
                        text = str3;
                    } else {
                        if (text.length() > 0) {
                            arrayList.add(text);
                        }
                        text = str2;
                        // A word wider than the label is cut into pieces of breakText's length;
                        // Math.max(1, …) takes at least one character per piece, so the loop ends
                        // even when no character fits.
                        while (getPaint().measureText(text) > labelWidth) {
                            int iMax = Math.max(1, getPaint().breakText(text, true, labelWidth, null));
                            arrayList.add(n_2.O0(text, iMax));
                            text = n_2.M0(text, iMax);
                        }
                    }
                }
                // Flushes the last partial line.
                if (text.length() > 0) {
                    arrayList.add(text);
                }
                return arrayList;
            }

            @Override
            public void draw(Canvas canvas) {
                p_2.g(canvas, "canvas");
                RectF rectF = new RectF(getBounds());
                float fWidth = rectF.width();
                float fHeight = rectF.height();
                // The corner radius is 6% of the width for all three rounded rectangles.
                float f = fWidth * 0.06f;
                boolean zK = Theme.INSTANCE.getStyle().getThemed();
                // Themed mode takes the accent and surface colors from Theme through I_2.j;
                // otherwise fixed constants are used.
                int iJ2 = zK ? I_2.j(Theme.INSTANCE.getAccentColor()) : -871619;
                int iJ3 = zK ? I_2.j(Theme.INSTANCE.getSurfaceColor()) : -2517461;
                int iJ = zK ? I_2.j(Theme.INSTANCE.getSurfaceColor()) : -10733048;
                // The back card spans (8%, 20%) to (92%, 82%) and the tab spans (8%, 14%) to (42%,
                // 30%), both in iJ3.
                setPaintColor(iJ3);
                O2.n_2 pairPoint = _textCardIcon$point(rectF, fWidth, fHeight, 0.08f, 0.2f);
                float fFloatValue = ((Number) pairPoint.a()).floatValue();
                float fFloatValue2 = ((Number) pairPoint.b()).floatValue();
                O2.n_2 pairPoint2 = _textCardIcon$point(rectF, fWidth, fHeight, 0.92f, 0.82f);
                float fFloatValue3 = ((Number) pairPoint2.a()).floatValue();
                float fFloatValue4 = ((Number) pairPoint2.b()).floatValue();
                canvas.drawRoundRect(new RectF(fFloatValue, fFloatValue2, fFloatValue3, fFloatValue4), f, f, getPaint());
                O2.n_2 pairPoint3 = _textCardIcon$point(rectF, fWidth, fHeight, 0.08f, 0.14f);
                float fFloatValue5 = ((Number) pairPoint3.a()).floatValue();
                float fFloatValue6 = ((Number) pairPoint3.b()).floatValue();
                O2.n_2 pairPoint4 = _textCardIcon$point(rectF, fWidth, fHeight, 0.42f, 0.3f);
                float fFloatValue7 = ((Number) pairPoint4.a()).floatValue();
                float fFloatValue8 = ((Number) pairPoint4.b()).floatValue();
                canvas.drawRoundRect(new RectF(fFloatValue5, fFloatValue6, fFloatValue7, fFloatValue8), f, f, getPaint());
                // The front card reuses the back card's bottom-right corner and starts 30% down,
                // where the tab ends, covering the back card below that line.
                setPaintColor(iJ2);
                O2.n_2 pairPoint5 = _textCardIcon$point(rectF, fWidth, fHeight, 0.08f, 0.3f);
                float fFloatValue9 = ((Number) pairPoint5.a()).floatValue();
                float fFloatValue10 = ((Number) pairPoint5.b()).floatValue();
                canvas.drawRoundRect(new RectF(fFloatValue9, fFloatValue10, fFloatValue3, fFloatValue4), f, f, getPaint());
                // Layout is redone only when the width changes, with a text area 80% as wide as
                // the card; a change in height alone keeps the old lines.
                if (this.lastWidth != fWidth) {
                    layoutLines(fWidth * 0.8f, fHeight);
                    this.lastWidth = fWidth;
                }
                if (!this.lines.isEmpty()) {
                    float f2 = this.textSize * 1.12f;
                    // The block of lines is centred at 56% of the height with a spacing of 1.12 ×
                    // text size; for example, two lines of size 10 on a card 100 tall with top 0
                    // go at 50.4 and 61.6.
                    float fHeight2 = (rectF.top + (fHeight * 0.56f)) - (((this.lines.size() - 1) * f2) / 2.0f);
                    Iterator it = this.lines.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        if (i < 0) {
                            u_2.w();
                        }
                        drawCenteredText(canvas, (String) next, rectF.centerX(), fHeight2 + (i * f2), this.textSize, iJ);
                        i = i2;
                    }
                }
            }
        };
    }

    // Point at the given fractions of the rectangle's width and height
    private static final O2.n_2 _textCardIcon$point(RectF rectF, float f, float f2, float f3, float f4) {
        return new O2.n_2(Float.valueOf(rectF.left + (f3 * f)), Float.valueOf(rectF.top + (f4 * f2)));
    }

    /**
     * Returns a page icon in the color colorForMime picks for the mime type and extension,
     * labelled with the uppercased extension.
     */
    public static final Drawable fileIcon(final String str, final String str2) {
        p_2.g(str, "mime");
        p_2.g(str2, "extension");
        return new IconDrawable() {
            private final int color;
            private final String label;

            {
                this.color = FileIcons.mimeColor(str, str2);
                String upperCase = str2.toUpperCase(Locale.ROOT);
                p_2.f(upperCase, "toUpperCase(...)");
                // Locale.ROOT keeps the uppercase mapping the same whatever the device locale; the
                // label is n_2.O0 applied to that text with 4.
                this.label = n_2.O0(upperCase, 4);
            }

            @Override
            public void draw(Canvas canvas) {
                p_2.g(canvas, "canvas");
                RectF rectF = new RectF(getBounds());
                float fWidth = rectF.width();
                float fHeight = rectF.height();
                float f = rectF.bottom;
                // The page is inset 16% of the width on each side and 8% of the height top and
                // bottom; for a 100 × 100 box at the origin it spans x 16 to 84 and y 8 to 92, the
                // fold runs from x 64 to 84 and y 8 to 28, and the label sits at y 62.
                float f2 = fHeight * 0.08f;
                float f3 = rectF.top;
                float f5 = rectF.left + (fWidth * 0.16f);
                float f6 = rectF.right + ((-fWidth) * 0.16f);
                float f7 = f3 + f2;
                float f8 = f - f2;
                float f9 = 0.2f * fWidth;
                float f10 = 0.05f * fWidth;
                // Page outline with a folded top-right corner
                Path path = new Path();
                // The corners at bottom right, bottom left and top left are rounded through quadTo
                // with a radius of 5% of the width; the top right is a diagonal cut whose size f9
                // is width-based on both axes, so the cut is square.
                float f11 = f5 + f10;
                path.moveTo(f11, f7);
                path.lineTo(f6 - f9, f7);
                float f12 = f9 + f7;
                path.lineTo(f6, f12);
                float f13 = f8 - f10;
                path.lineTo(f6, f13);
                path.quadTo(f6, f8, f6 - f10, f8);
                path.lineTo(f11, f8);
                path.quadTo(f5, f8, f5, f13);
                path.lineTo(f5, f7 + f10);
                path.quadTo(f5, f7, f11, f7);
                path.close();
                setPaintColor(this.color);
                canvas.drawPath(path, getPaint());
                // The fold triangle is painted after the page in its own fixed color, so it lies
                // on top of the page.
                setPaintColor(1442840575);
                Path path2 = new Path();
                path2.moveTo(f6 - f9, f7);
                path2.lineTo(f6 - f9, f12);
                path2.lineTo(f6, f12);
                path2.close();
                canvas.drawPath(path2, getPaint());
                // An empty extension gets no label; labels longer than three characters shrink
                // from 19% to 15% of the width.
                if (this.label.length() > 0) {
                    String str3 = this.label;
                    drawCenteredText(canvas, str3, (f5 + f6) / 2.0f, rectF.top + (fHeight * 0.62f), fWidth * (str3.length() > 3 ? 0.15f : 0.19f), -1);
                }
            }
        };
    }

    private static final int hashColor(String str) {
        // Folds any hash, including a negative one, into a hue from 0 to 359: a hash of -7 gives
        // -7 % 360 = -7, then (-7 + 360) % 360 = 353.
        int iHashCode = ((str.hashCode() % 360) + 360) % 360;
        float[] fArr = new float[3];
        fArr[0] = iHashCode;
        // A saturation of 0.45 and a value of 0.72 are the same for every hue, so only the hue
        // varies between names.
        fArr[1] = 0.45f;
        fArr[2] = 0.72f;
        return Color.HSVToColor(fArr);
    }

    /**
     * Delegates to hashColor; avatarIcon passes a display name here rather than an extension.
     */
    public static final int colorForExtension(String str) {
        return hashColor(str);
    }
}
