/*
 * Lists five colour roles, each pairing a palette key string with a label resource id from
 * ResourceIds3; the getters return those fixed values.
 */
package app.launcher;

import V2.a_2;
import V2.b_2;

public enum ColorRole {
    Primary("accent1", ResourceIds3.primaryColorLabel),
    Secondary("accent2", ResourceIds3.secondaryColorLabel),
    Tertiary("accent3", ResourceIds3.tertiaryColorLabel),
    Neutral("neutral1", ResourceIds3.neutralColorLabel),
    NeutralVariant("neutral2", ResourceIds3.neutralVariantColorLabel);

    /**
     * Built once at class load from values() and returned as is by getEntries.
     */
    private static final a_2 entries = b_2.a(values());
    private final String paletteKey;
    private final int labelRes;

    ColorRole(String paletteKey, int labelRes) {
        this.paletteKey = paletteKey;
        this.labelRes = labelRes;
    }

    public static a_2 getEntries() {
        return entries;
    }

    public final String getPaletteKey() {
        return this.paletteKey;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

}
