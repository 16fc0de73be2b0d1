/*
 * Builds a light and a dark ColorSet once at class load from 26 colors each, passing every value
 * through I_2.d and giving null as the final argument. The two getters return those same instances
 * on every call.
 */
package app.launcher;

import o0.I_2;

public abstract class BrandPalette {
    private static final ColorSet darkColors;
    private static final ColorSet lightColors;

    static {
        // ColorSet receives these values by position, so inserting or dropping one shifts every
        // later value.
        lightColors = new ColorSet(I_2.d(4283399673L), I_2.d(4287540987L), I_2.d(4291418365L), I_2.d(4293587199L), I_2.d(4281160400L), I_2.d(4294967295L), I_2.d(4279672938L), I_2.d(4279204430L), I_2.d(4286568878L), I_2.d(4293195500L), I_2.d(4294967295L), I_2.d(4294243574L), I_2.d(4294967295L), I_2.d(4279637786L), I_2.d(4284440936L), I_2.d(4293125352L), I_2.d(4287270036L), I_2.d(4281302351L), I_2.d(4287257088L), I_2.d(4289995544L), I_2.d(4281035407L), I_2.d(4294957506L), I_2.d(4294963128L), I_2.d(4291555293L), I_2.d(4292795135L), I_2.d(4294956767L), null);
        // The dark set repeats the light set's first three, seventh, ninth and last five entries,
        // so only the remaining positions differ between the themes.
        darkColors = new ColorSet(I_2.d(4283399673L), I_2.d(4287540987L), I_2.d(4291418365L), I_2.d(4279771200L), I_2.d(4287540987L), I_2.d(4279111441L), I_2.d(4279672938L), I_2.d(4286568878L), I_2.d(4286568878L), I_2.d(4279445535L), I_2.d(4279111441L), I_2.d(4279769372L), I_2.d(4280098338L), I_2.d(4294243574L), I_2.d(4288783274L), I_2.d(4281085234L), I_2.d(4285427832L), I_2.d(4285516692L), I_2.d(4294096971L), I_2.d(4294150784L), I_2.d(4287415267L), I_2.d(4294957506L), I_2.d(4294963128L), I_2.d(4291555293L), I_2.d(4292795135L), I_2.d(4294956767L), null);
    }

    public static final ColorSet getDarkColors() {
        return darkColors;
    }

    public static final ColorSet getLightColors() {
        return lightColors;
    }
}
