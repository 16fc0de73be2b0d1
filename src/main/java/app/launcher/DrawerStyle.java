/*
 * Immutable value holding three drawer flags, with equality over all three and a copy path that
 * lets a caller change only some of them. copy$default fills the flags it should keep from the
 * source object, then copy builds a new instance; the synthetic constructor supplies defaults with
 * the same bit-mask scheme.
 */
package app.launcher;

import c3.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class DrawerStyle {

    private final boolean byLetter;
    private final boolean searchOnOpen;
    private final boolean autoHideSearch;

    /**
     * Each set mask bit means the source's value replaces that argument: bit 1 byLetter, bit 2
     * searchOnOpen, bit 4 autoHideSearch. Example: mask 5 keeps byLetter and autoHideSearch from
     * the source and takes only the passed searchOnOpen.
     */
    public static /* synthetic */ DrawerStyle copy$default(DrawerStyle drawerStyle, boolean byLetter, boolean searchOnOpen, boolean autoHideSearch, int mask, Object marker) {
        if ((mask & 1) != 0) {
            byLetter = drawerStyle.byLetter;
        }
        if ((mask & 2) != 0) {
            searchOnOpen = drawerStyle.searchOnOpen;
        }
        if ((mask & 4) != 0) {
            autoHideSearch = drawerStyle.autoHideSearch;
        }
        return drawerStyle.copy(byLetter, searchOnOpen, autoHideSearch);
    }

    public final DrawerStyle copy(boolean byLetter, boolean searchOnOpen, boolean autoHideSearch) {
        return new DrawerStyle(byLetter, searchOnOpen, autoHideSearch);
    }

    public final boolean getAutoHideSearch() {
        return autoHideSearch;
    }

    public final boolean getByLetter() {
        return byLetter;
    }

    public final boolean getSearchOnOpen() {
        return searchOnOpen;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawerStyle otherStyle)) {
            return false;
        }
        if (this.byLetter != otherStyle.byLetter) {
            return false;
        }
        if (this.searchOnOpen != otherStyle.searchOnOpen) {
            return false;
        }
        return this.autoHideSearch == otherStyle.autoHideSearch;
    }

    public int hashCode() {
        // Folds the three flags in field order with the 31 multiplier, so instances equal under
        // equals hash alike.
        return ((Boolean.hashCode(this.byLetter) * 31) + Boolean.hashCode(this.searchOnOpen)) * 31 + Boolean.hashCode(this.autoHideSearch);
    }

    public DrawerStyle(boolean byLetter, boolean searchOnOpen, boolean autoHideSearch) {
        this.byLetter = byLetter;
        this.searchOnOpen = searchOnOpen;
        this.autoHideSearch = autoHideSearch;
    }

    /**
     * Here a set bit picks a default instead of the argument: byLetter and searchOnOpen default to
     * false, autoHideSearch to true.
     */
    public /* synthetic */ DrawerStyle(boolean byLetter, boolean searchOnOpen, boolean autoHideSearch, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : byLetter, (mask & 2) != 0 ? false : searchOnOpen, (mask & 4) != 0 ? true : autoHideSearch);
    }

    public String toString() {
        return "DrawerStyle(byLetter=" + this.byLetter + ", searchOnOpen=" + this.searchOnOpen + ", autoHideSearch=" + this.autoHideSearch + ")";
    }
}
