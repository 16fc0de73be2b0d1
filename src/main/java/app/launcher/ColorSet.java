/*
 * Holds one brand colour set as packed Color longs, set once by the constructor and read back
 * through getters. Every field is final, so a set never changes after it is built, and a different
 * palette needs a new instance. All parameters are longs, so the compiler cannot catch two swapped
 * arguments; the call must keep the exact order of roles.
 */
package app.launcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A brand colour set: 26 colours (packed Color longs) whose position fixes their role, as
 * BrandPalette passes them. The roles of the positions nobody reads are named after their place
 * in the set (blue primary family, green tertiary family, neutrals, status colours, accents).
 */
public final class ColorSet {
    /**
     * The fields follow the constructor's parameter order, so a field's place here is its
     * argument's place in the call.
     */
    private final long primary;
    private final long primaryTint;
    private final long primarySoft;
    private final long primaryContainer;
    private final long primaryDeep;
    private final long onPrimary;
    private final long tertiary;
    private final long tertiaryDeep;
    private final long tertiarySoft;
    private final long tertiaryContainer;
    private final long surface;
    private final long surfaceVariant;
    private final long surfaceContrast;
    private final long onSurface;
    /**
     * Secondary is the fifteenth argument, after the surface group rather than beside tertiary. A
     * caller that lists it in theme order would shift every later colour by one.
     */
    private final long secondary;
    private final long outlineVariant;
    /**
     * Outline variant is passed before outline, the reverse of the order of their getters below.
     */
    private final long outline;
    private final long success;
    private final long warning;
    private final long error;
    private final long info;
    private final long accentPeach;
    private final long accentYellow;
    private final long accentMint;
    private final long accentLavender;
    private final long accentPink;

    /**
     * The trailing marker is neither stored nor read, so any value, null included, selects this
     * constructor. The 26 colours are copied to the fields in the order they are passed.
     */
    public ColorSet(long primary, long primaryTint, long primarySoft, long primaryContainer, long primaryDeep, long onPrimary, long tertiary, long tertiaryDeep, long tertiarySoft, long tertiaryContainer, long surface, long surfaceVariant, long surfaceContrast, long onSurface, long secondary, long outlineVariant, long outline, long success, long warning, long error, long info, long accentPeach, long accentYellow, long accentMint, long accentLavender, long accentPink, DefaultConstructorMarker marker) {
        this.primary = primary;
        this.primaryTint = primaryTint;
        this.primarySoft = primarySoft;
        this.primaryContainer = primaryContainer;
        this.primaryDeep = primaryDeep;
        this.onPrimary = onPrimary;
        this.tertiary = tertiary;
        this.tertiaryDeep = tertiaryDeep;
        this.tertiarySoft = tertiarySoft;
        this.tertiaryContainer = tertiaryContainer;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.surfaceContrast = surfaceContrast;
        this.onSurface = onSurface;
        this.secondary = secondary;
        this.outlineVariant = outlineVariant;
        this.outline = outline;
        this.success = success;
        this.warning = warning;
        this.error = error;
        this.info = info;
        this.accentPeach = accentPeach;
        this.accentYellow = accentYellow;
        this.accentMint = accentMint;
        this.accentLavender = accentLavender;
        this.accentPink = accentPink;
    }

    /**
     * Each getter returns the stored long as is, with no fallback and no conversion to a Color
     * object.
     */
    public final long getPrimary() {
        return this.primary;
    }

    public final long getOnPrimary() {
        return this.onPrimary;
    }

    public final long getPrimaryContainer() {
        return this.primaryContainer;
    }

    public final long getSecondary() {
        return this.secondary;
    }

    public final long getTertiary() {
        return this.tertiary;
    }

    public final long getSurface() {
        return this.surface;
    }

    public final long getSurfaceVariant() {
        return this.surfaceVariant;
    }

    public final long getOnSurface() {
        return this.onSurface;
    }

    public final long getSurfaceContrast() {
        return this.surfaceContrast;
    }

    public final long getOutline() {
        return this.outline;
    }

    public final long getOutlineVariant() {
        return this.outlineVariant;
    }

    public final long getError() {
        return this.error;
    }
}
