/*
 * Builds the launcher's theme values once, when the class is initialised, and applies them through
 * the AppTheme composable. The static block makes corner shapes from Dimens, a font family of
 * variable-font weights, a typography whose styles all use that family, and a light and a dark
 * ColorScheme from BrandPalette's two colour sets. AppTheme asks isDark about the binding's style,
 * picks a wallpaper-based or a brand scheme, and provides the binding through choiceLocal for
 * readers inside its content such as brandColors.
 */
package app.launcher;

import B.RoundedCornerShape;
import B.RoundedCornerShapeKt;

import O2.NoWhenBranchMatchedException;
import O2.Unit;

import P2.CollectionsKt;
import P2.IntIterator;

import Q.ColorScheme;
import Q.ColorSchemeKt;
import Q.ContentColorKt;
import Q.DynamicTonalPaletteKt;
import Q.MaterialThemeKt;
import Q.Shapes;
import Q.Typography;

import Q0.TextStyle;

import U.Composer;
import U.ComposerKt;
import U.CompositionLocalKt;
import U.ProvidableCompositionLocal;
import U.ProvidedValue;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;

import U0.FontFamily;
import U0.FontFamilyKt;
import U0.FontKt;
import U0.FontVariation;
import U0.FontWeight;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.Function2;

import c0.ComposableLambdaKt;

import c1.TextUnitKt;

import c3.Intrinsics;

import h3.IntRange;
import h3.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;

import o.DarkThemeKt;

import o0.Color;
import o0.ColorKt;

import org.json.JSONObject;

public abstract class AppThemeKt {
    /**
     * Holds the StyleBinding that AppTheme provides; code composed outside any AppTheme reads
     * defaultChoice instead, whose style is built with the same arguments loadStyle uses when
     * nothing is saved.
     */
    private static final ProvidableCompositionLocal choiceLocal = CompositionLocalKt.j(AppThemeKt::defaultChoice);
    private static final Shapes shapes;
    private static final FontFamily fontFamily;
    private static final Typography typography;
    private static final ColorScheme lightScheme;
    private static final ColorScheme darkScheme;

    static {
        Dimens dimens = Dimens.INSTANCE;
        // Corner sizes grow with the shape class; large and extraLarge both take spacing24, so
        // those two shapes are equal.
        RoundedCornerShape extraSmall = RoundedCornerShapeKt.c(dimens.getSpacing6());
        RoundedCornerShape small = RoundedCornerShapeKt.c(dimens.getSpacing10());
        RoundedCornerShape medium = RoundedCornerShapeKt.c(dimens.getSpacing16());
        RoundedCornerShape large = RoundedCornerShapeKt.c(dimens.getSpacing24());
        RoundedCornerShape extraLarge = RoundedCornerShapeKt.c(dimens.getSpacing24());
        shapes = new Shapes(extraSmall, small, medium, large, extraLarge);
        // One variable-font entry per weight from 200 to 800 in steps of 100.
        Iterable weights = RangesKt.s(new IntRange(200, 800), 100);
        int capacity = CollectionsKt.x(weights, 10);
        ArrayList fonts = new ArrayList(capacity);
        Iterator iterator = weights.iterator();
        while (iterator.hasNext()) {
            int weight = ((IntIterator) iterator).nextInt();
            int fontRes = FontIds.variableFont;
            FontWeight fontWeight = new FontWeight(weight);
            FontVariation.Setting[] settings = {FontVariation.a.c(weight)};
            // Every entry points at the same variableFont resource and differs only in its
            // FontWeight and the variation setting made from the same number, so 200, 300, …, 800
            // yields seven entries.
            fonts.add(FontKt.b(fontRes, fontWeight, 0, 0, new FontVariation.Settings(settings), 12, null));
        }
        // Must be assigned before typography is built below, because withFontWeight reads this
        // static field; during class initialisation an earlier read would see null and hand every
        // style a null family.
        fontFamily = FontFamilyKt.a(fonts);
        Typography defaults = new Typography(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
        // Every style passes through withFontWeight: the first nine get weight 600, the next three
        // 400 and the last three 500, and the third of the 400 group is also rebuilt with the
        // values 13 and 18 from TextUnitKt.f. The arguments are positional, so moving one shifts
        // its weight onto a different style.
        typography = defaults.a(withFontWeight(defaults.i(), 600), withFontWeight(defaults.k(), 600), withFontWeight(defaults.m(), 600), withFontWeight(defaults.o(), 600), withFontWeight(defaults.q(), 600), withFontWeight(defaults.s(), 600), withFontWeight(defaults.A(), 600), withFontWeight(defaults.C(), 600), withFontWeight(defaults.E(), 600), withFontWeight(defaults.c(), 400), withFontWeight(defaults.e(), 400), TextStyle.c(withFontWeight(defaults.g(), 400), 0L, TextUnitKt.f(13), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.f(18), null, null, null, 0, 0, null, 16646141, null), withFontWeight(defaults.u(), 500), withFontWeight(defaults.w(), 500), withFontWeight(defaults.y(), 500));
        // Each scheme takes its roles from its own colour set and its inverse primary from the
        // other; brandColors picks the set the same way.
        lightScheme = buildColors(BrandPalette.getLightColors(), BrandPalette.getDarkColors(), false);
        darkScheme = buildColors(BrandPalette.getDarkColors(), BrandPalette.getLightColors(), true);
    }

    /**
     * Builds a TextStyle from the given one carrying a new FontWeight of the given weight and the
     * shared fontFamily; it relies on fontFamily being assigned first, as the static block
     * arranges.
     */
    private static final TextStyle withFontWeight(TextStyle textStyle, int weight) {
        FontFamily family = AppThemeKt.fontFamily;
        return TextStyle.c(textStyle, 0L, 0L, new FontWeight(weight), null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777179, null);
    }

    /**
     * Restart body: calls AppTheme again with the same choice, content and composer, passing
     * changed with its lowest bit set through RecomposeScopeImplKt.a; the last int parameter is
     * ignored.
     */
    private static final Unit AppTheme$lambda$0(StyleBinding choice, Function2 content, int changed, Composer composer, int updated) {
        AppTheme(choice, content, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * The callback of this default binding accepts a style and does nothing with it.
     */
    private static final StyleBinding defaultChoice() {
        return new StyleBinding(new ThemeStyle(null, null, 3, null), style -> defaultChoice$lambda$1((ThemeStyle) style));
    }

    private static final Unit defaultChoice$lambda$1(ThemeStyle themeStyle) {
        Intrinsics.g(themeStyle, "it");
        return Unit.a;
    }

    public static final void AppTheme(final StyleBinding choice, final Function2 content, Composer composer, final int changed) {
        // Declared final because the inner content lambda captures it.
        final ColorScheme colorScheme;
        Intrinsics.g(choice, "choice");
        Intrinsics.g(content, "content");
        Composer restartComposer = composer.s(-1180800053);
        // Two bits per parameter: the bits in 6 belong to choice and those in 48 to content. Where
        // the caller left a pair at zero the composer is asked: W(choice) true gives 4, false 2;
        // l(content) true gives 32, false 16.
        int dirty = (changed & 6) == 0 ? (restartComposer.W(choice) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.l(content) ? 32 : 16;
        }
        // The body is skipped only when dirty & 19 equals 18 and restartComposer.v() is true. For
        // example dirty 18 (choice 2, content 16) may skip, while dirty 20 (choice 4, content 16)
        // gives 20 & 19 = 16 and runs the body.
        if ((dirty & 19) == 18 && restartComposer.v()) {
            restartComposer.C();
        } else {
            if (ComposerKt.N()) {
                ComposerKt.W(-1180800053, dirty, -1, "hu.belrevo.lucy.launcher.LucyTheme (LucyTheme.kt:81)");
            }
            Context context = (Context) restartComposer.w(AndroidCompositionLocals_androidKt.g());
            boolean dark = isDark(choice.getStyle(), restartComposer, 0);
            PaletteSource palette = choice.getStyle().getPalette();
            // Wallpaper builds a scheme from context on each pass, through DynamicTonalPaletteKt.a
            // when dark and .d when light; Brand reuses one of the two schemes from the static
            // block. Any other palette value throws NoWhenBranchMatchedException.
            switch (palette) {
                case Wallpaper:
                    if (dark) {
                        colorScheme = DynamicTonalPaletteKt.a(context);
                        break;
                    }
                    colorScheme = DynamicTonalPaletteKt.d(context);
                    break;
                case Brand:
                    colorScheme = dark ? darkScheme : lightScheme;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            MaterialThemeKt.g(colorScheme, shapes, typography, ComposableLambdaKt.d(778035615, true, new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.v()) {
                        innerComposer.C();
                        return;
                    }
                    if (ComposerKt.N()) {
                        ComposerKt.W(778035615, innerChanged, -1, "hu.belrevo.lucy.launcher.LucyTheme.<anonymous> (LucyTheme.kt:93)");
                    }
                    // Provides two values together to content: a colour from colorScheme.E() under
                    // ContentColorKt.a(), and choice under choiceLocal, which is what brandColors
                    // reads inside content.
                    CompositionLocalKt.d(new ProvidedValue[]{ContentColorKt.a().d(Color.h(colorScheme.E())), AppThemeKt.getChoiceLocal().d(choice)}, content, innerComposer, ProvidedValue.i);
                    if (ComposerKt.N()) {
                        ComposerKt.V();
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), restartComposer, 3504, 0);
            if (ComposerKt.N()) {
                ComposerKt.V();
            }
        }
        // Runs whether or not the body was skipped; when z() returns a scope it gets a lambda that
        // reruns AppTheme through AppTheme$lambda$0 with the original arguments.
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public final Object invoke(Object first, Object second) {
                    return AppThemeKt.AppTheme$lambda$0(choice, content, changed, (Composer) first, (Integer) second);
                }
            });
        }
    }

    /**
     * Picks the brand colour set from the current style's mode only, so it ignores the palette.
     * Inside a dark theme it returns the dark set.
     */
    public static final ColorSet brandColors(Composer composer, int changed) {
        composer.X(-310628675);
        if (ComposerKt.N()) {
            ComposerKt.W(-310628675, changed, -1, "hu.belrevo.lucy.launcher.brandColors (LucyTheme.kt:198)");
        }
        // Reads choiceLocal, so outside any AppTheme this follows defaultChoice's style.
        ColorSet colors = isDark(((StyleBinding) composer.w(choiceLocal)).getStyle(), composer, 0) ? BrandPalette.getDarkColors() : BrandPalette.getLightColors();
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
        composer.N();
        return colors;
    }

    /**
     * Starts from ColorSchemeKt.i when dark or ColorSchemeKt.n otherwise, then takes most roles
     * from colors, inversePrimary from inverse, and four surface roles that depend on dark.
     */
    private static final ColorScheme buildColors(ColorSet colors, ColorSet inverse, boolean dark) {
        ColorScheme base;
        if (dark) {
            base = ColorSchemeKt.i(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                    65535, null);
        } else {
            base = ColorSchemeKt.n(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1,
                    65535, null);
        }
        // Many roles share a few set entries: surface alone fills onSecondary, onTertiary,
        // background, surface, surfaceTint and surfaceContainerLowest.
        long primary = colors.getPrimary();
        long onPrimary = colors.getOnPrimary();
        long primaryContainer = colors.getPrimaryContainer();
        long onPrimaryContainer = colors.getPrimary();
        long inversePrimary = inverse.getPrimary();
        long secondary = colors.getSecondary();
        long onSecondary = colors.getSurface();
        long secondaryContainer = colors.getSurfaceVariant();
        long onSecondaryContainer = colors.getOnSurface();
        long tertiary = colors.getTertiary();
        long onTertiary = colors.getSurface();
        long background = colors.getSurface();
        long onBackground = colors.getOnSurface();
        long surface = colors.getSurface();
        long onSurface = colors.getOnSurface();
        long surfaceVariant = colors.getSurfaceVariant();
        long onSurfaceVariant = colors.getSecondary();
        long surfaceTint = colors.getSurface();
        // Besides the base, only these four roles depend on dark: dark gives surfaceBright and
        // surfaceContainerHighest surfaceContrast and gives surfaceContainer and surfaceDim
        // surface; light gives surfaceBright surface, surfaceContainer and surfaceContainerHighest
        // surfaceVariant, and surfaceDim surfaceContrast.
        long surfaceBright = dark ? colors.getSurfaceContrast() : colors.getSurface();
        long surfaceContainer = dark ? colors.getSurface() : colors.getSurfaceVariant();
        long surfaceDim = dark ? colors.getSurface() : colors.getSurfaceContrast();
        long surfaceContainerLowest = colors.getSurface();
        long surfaceContainerHigh = colors.getSurfaceVariant();
        long surfaceContainerHighest = dark ? colors.getSurfaceContrast() : colors.getSurfaceVariant();
        long surfaceContainerLow = colors.getOutlineVariant();
        // ColorScheme.b takes base first and then colours by position, so the local names only
        // mirror its parameter order; adding or dropping one argument shifts every later colour
        // onto another role.
        return ColorScheme.b(base, primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, 0L, 0L, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, colors.getOnSurface(), colors.getSurface(), colors.getError(),
                colors.getSurface(), 0L, 0L, colors.getOutline(), colors.getOutlineVariant(), 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 318773248, 65520, null);
    }

    /**
     * Chooses between b0() and Y() by a 0.5 threshold on ColorKt.i of the V() role: above 0.5
     * gives b0(), exactly 0.5 or below gives Y().
     */
    public static final long onBrandColor(ColorScheme colorScheme) {
        Intrinsics.g(colorScheme, "<this>");
        return ColorKt.i(colorScheme.V()) > 0.5f ? colorScheme.b0() : colorScheme.Y();
    }

    /**
     * Each helper here passes one role to Color.l with a single factor: outlineColor, dividerColor
     * and overlayColor all start from E() and differ only by 0.22, 0.14 and 0.08, while hintColor,
     * highlightColor and disabledColor use Y() with 0.85, X() with 0.95 and F() with 0.7.
     */
    public static final long outlineColor(ColorScheme colorScheme) {
        Intrinsics.g(colorScheme, "<this>");
        return Color.l(colorScheme.E(), 0.22f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long hintColor(ColorScheme colorScheme) {
        Intrinsics.g(colorScheme, "<this>");
        return Color.l(colorScheme.Y(), 0.85f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long dividerColor(ColorScheme colorScheme) {
        Intrinsics.g(colorScheme, "<this>");
        return Color.l(colorScheme.E(), 0.14f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long overlayColor(ColorScheme colorScheme) {
        Intrinsics.g(colorScheme, "<this>");
        return Color.l(colorScheme.E(), 0.08f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long highlightColor(ColorScheme colorScheme) {
        Intrinsics.g(colorScheme, "<this>");
        return Color.l(colorScheme.X(), 0.95f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    public static final long disabledColor(ColorScheme colorScheme) {
        Intrinsics.g(colorScheme, "<this>");
        return Color.l(colorScheme.F(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null);
    }

    /**
     * The launcher's own dark scheme (built from the dark colour set, see the static block);
     * AlphaColors blends its colours with the light scheme's.
     */
    public static final ColorScheme getDarkScheme() {
        return darkScheme;
    }

    /**
     * The launcher's own light scheme (built from the light colour set).
     */
    public static final ColorScheme getLightScheme() {
        return lightScheme;
    }

    public static final ProvidableCompositionLocal getChoiceLocal() {
        return choiceLocal;
    }

    /**
     * Light gives false, Dark true, and System whatever DarkThemeKt.a reports for this composer;
     * dark starts false so Light needs no assignment.
     */
    public static final boolean isDark(ThemeStyle themeStyle, Composer composer, int changed) {
        Intrinsics.g(themeStyle, "<this>");
        composer.X(-1258239252);
        if (ComposerKt.N()) {
            ComposerKt.W(-1258239252, changed, -1, "hu.belrevo.lucy.launcher.isDark (LucyTheme.kt:66)");
        }
        ThemeMode mode = themeStyle.getMode();
        boolean dark = false;
        if (mode == ThemeMode.System) {
            dark = DarkThemeKt.a(composer, 0);
        } else if (mode != ThemeMode.Light) {
            if (mode != ThemeMode.Dark) {
                throw new NoWhenBranchMatchedException();
            }
            dark = true;
        }
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
        composer.N();
        return dark;
    }

    public static final ThemeStyle loadStyle(Context context) {
        try {
            Object matchedMode;
            Object matchedPalette;
            Intrinsics.g(context, "context");
            String string = getPreferences(context).getString("theme", null);
            // Nothing saved: returns a ThemeStyle built with the same arguments as
            // defaultChoice's.
            if (string == null) {
                return new ThemeStyle(null, null, 3, null);
            }
            // A saved string that is not valid JSON makes this constructor throw JSONException,
            // which the catch rethrows instead of returning a fallback style.
            JSONObject jsonObject = new JSONObject(string);
            Iterator it = ThemeMode.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    matchedMode = null;
                    break;
                }
                matchedMode = it.next();
                // The first entry whose label equals the stored text wins; a mode matching no
                // label falls back to System and a palette to Brand, each independently.
                if (Intrinsics.c(((ThemeMode) matchedMode).getLabel(), jsonObject.optString("mode"))) {
                    break;
                }
            }
            ThemeMode themeMode = (ThemeMode) matchedMode;
            if (themeMode == null) {
                themeMode = ThemeMode.System;
            }
            Iterator it2 = PaletteSource.getEntries().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    matchedPalette = null;
                    break;
                }
                matchedPalette = it2.next();
                if (Intrinsics.c(((PaletteSource) matchedPalette).getLabel(), jsonObject.optString("palette"))) {
                    break;
                }
            }
            PaletteSource palette2 = (PaletteSource) matchedPalette;
            if (palette2 == null) {
                palette2 = PaletteSource.Brand;
            }
            return new ThemeStyle(themeMode, palette2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the same two keys loadStyle reads, using the labels it matches on; apply() updates
     * the in-memory preferences at once and writes to disk in the background.
     */
    public static final void saveStyle(Context context, ThemeStyle themeStyle) {
        try {
            Intrinsics.g(context, "context");
            Intrinsics.g(themeStyle, "style");
            JSONObject jsonObject = new JSONObject().put("mode", themeStyle.getMode().getLabel()).put("palette", themeStyle.getPalette().getLabel());
            getPreferences(context).edit().putString("theme", jsonObject.toString()).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The name "settings" is not in ResetHelper's preserved set, so clearAppData deletes the saved
     * theme with the rest of this file.
     */
    private static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
