/*
 * Produces colours as long values: every method hands two colour values and the stored alpha to
 * I_2.h. The pairs come from fixed constants wrapped by I_2.d or I_2.b, from the dark and light
 * schemes passed through H_2.l, or from H_2.b together with the backdrop ink colour.
 * FirstAndRowView reads an instance from the composer and uses its scrimLight and onSurface
 * results.
 */
package app.launcher;

import o0.H_2;
import o0.I_2;

// Colours that blend a light and a dark variant by the given fraction.

public final class AlphaColors{
    /**
     * Set once in the constructor and passed as the third argument of every I_2.h call, so all
     * colours taken from one instance share it.
     */
    private final float alpha;

    public AlphaColors(final float alpha){
        this.alpha = alpha;
    }

    public final long disabledWhite(){
        return I_2.h(I_2.d(2164260863L), I_2.d(2147483648L), alpha);
    }

    public final long surfaceDim12(){
        // The dark scheme's e() and the light scheme's g() each go through H_2.l with 0.12 and the
        // same trailing arguments; surfaceDim70 repeats this with 0.7.
        return I_2.h(H_2.l(AppThemeKt.getDarkScheme().e(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null),
                H_2.l(AppThemeKt.getLightScheme().g(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null), alpha);
    }

    public final long surfaceDim70(){
        return I_2.h(H_2.l(AppThemeKt.getDarkScheme().e(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null),
                H_2.l(AppThemeKt.getLightScheme().g(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), alpha);
    }

    public final long outlineVariant(){
        return I_2.h(I_2.b(872415231), I_2.b(637534208), alpha);
    }
    public final long faintWhite(){
        return I_2.h(I_2.b(352321535), I_2.b(335544320), alpha);
    }

    /**
     * The second colour is read from BackdropInkKt.getInkColor() on each call rather than held
     * here.
     */
    public final long onSurface(){
        return I_2.h(H_2.b.g(), BackdropInkKt.getInkColor(), alpha);
    }

    public final long primaryContainer(){
        H_2.a_2 colors = H_2.b;
        return I_2.h(colors.a(), colors.g(), alpha);
    }

    public final long scrimLight(){
        return I_2.h(I_2.d(2348810240L), I_2.d(2365587455L), alpha);
    }

    public final long mediumWhite(){
        return I_2.h(I_2.b(1728053247), I_2.b(1711276032), alpha);
    }

    public final long halfWhite(){
        return I_2.h(I_2.b(1090519039), I_2.b(855638016), alpha);
    }
}
