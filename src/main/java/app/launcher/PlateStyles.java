/*
 * Produces changed copies of a pair of plate styles plus a linked-field set and a shadow. styleFor
 * picks a plate by widget kind and withStyle replaces one. applyField copies a field into one
 * plate and, when linked, into the opposite plate. applyFields updates the linked set and, when
 * broadcasting, runs applyField for each field.
 */
package app.launcher;

import P2.CollectionsKt;
import P2.SetsKt;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import o0.Color;

// Styles of the icon plate and the panel plate; fields in `linked` are applied to both.
public final class PlateStyles {
    private final PlateStyle icon;
    private final PlateStyle panel;
    private final Set linked;
    private final ShadowStyle shadow;

    /**
     * Mask bits 1, 2, 4 and 8 keep the existing icon, panel, linked set and shadow; the arguments
     * in those slots are then ignored.
     */
    public static PlateStyles copyWith$default(PlateStyles plateStyles, PlateStyle plateStyle, PlateStyle plateStyle2, Set set, ShadowStyle shadowStyle, int i, Object obj) {
        if ((i & 1) != 0) {
            plateStyle = plateStyles.icon;
        }
        if ((i & 2) != 0) {
            plateStyle2 = plateStyles.panel;
        }
        if ((i & 4) != 0) {
            set = plateStyles.linked;
        }
        if ((i & 8) != 0) {
            shadowStyle = plateStyles.shadow;
        }
        return plateStyles.copy(plateStyle, plateStyle2, set, shadowStyle);
    }

    public final PlateStyles copy(PlateStyle icon, PlateStyle panel, Set linked, ShadowStyle shadow) {
        Intrinsics.g(icon, "icon");
        Intrinsics.g(panel, "panel");
        Intrinsics.g(linked, "linked");
        Intrinsics.g(shadow, "shadow");
        return new PlateStyles(icon, panel, linked, shadow);
    }

    public final PlateStyle getIcon() {
        return this.icon;
    }

    public final Set getLinked() {
        return this.linked;
    }

    public final PlateStyle getPanel() {
        return this.panel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlateStyles)) {
            return false;
        }
        PlateStyles plateStyles = (PlateStyles) other;
        if (!Intrinsics.c(this.icon, plateStyles.icon) || !Intrinsics.c(this.panel, plateStyles.panel) || !Intrinsics.c(this.linked, plateStyles.linked) || !Intrinsics.c(this.shadow, plateStyles.shadow)) {
            return false;
        }
        return true;
    }

    /**
     * Gives the icon picture first, then the panel picture, as handed to CollectionsKt.r; either
     * picture may be null.
     */
    public final List getPlateNames() {
        return CollectionsKt.r(new String[]{this.icon.getPicture(), this.panel.getPicture()});
    }

    public final ShadowStyle getShadow() {
        return this.shadow;
    }

    public final PlateStyles applyFields(WidgetKind kind, List fields, boolean broadcast) {
        Intrinsics.g(kind, "kind");
        Intrinsics.g(fields, "fields");
        if (!broadcast) {
            // Mask 11 keeps icon, panel and shadow, so only the linked set changes, to SetsKt.e of
            // it and the fields; no style values move.
            return copyWith$default(this, null, null, SetsKt.e(this.linked, (Iterable) CollectionsKt.H0(fields)), null, 11, null);
        }
        // The SetsKt.g set is in place before the loop, so applyField checks each field against
        // it. Each field is copied from this object's unchanged style for kind, so that plate
        // keeps its values and the opposite plate receives them where the field is linked.
        PlateStyles linkedResult = copyWith$default(this, null, null, SetsKt.g(this.linked, fields), null, 11, null);
        PlateStyles result = linkedResult;
        Iterator it = fields.iterator();
        while (it.hasNext()) {
            result = result.applyField(kind, (StyleProperty) it.next(), styleFor(kind));
        }
        return result;
    }

    @Override
    public int hashCode() {
        return ((this.icon.hashCode() * 31 + this.panel.hashCode()) * 31 + this.linked.hashCode()) * 31 + this.shadow.hashCode();
    }

    public final PlateStyle styleFor(WidgetKind kind) {
        Intrinsics.g(kind, "kind");
        // Any kind other than WidgetKind.Icon maps to the panel style.
        if (kind == WidgetKind.Icon) {
            return this.icon;
        }
        return this.panel;
    }

    public final PlateStyles applyField(WidgetKind kind, StyleProperty field, PlateStyle from) {
        Intrinsics.g(kind, "kind");
        Intrinsics.g(field, "field");
        Intrinsics.g(from, "from");
        // The kind's own plate always gets the field. The opposite plate, found via getOpposite,
        // gets it only if this.linked contains the field, and that plate is read from the partly
        // updated result.
        PlateStyles result = withStyle(kind, PlateKt.copyStyleField(styleFor(kind), field, from));
        if (!this.linked.contains(field)) {
            return result;
        }
        WidgetKind other = kind.getOpposite();
        return result.withStyle(other, PlateKt.copyStyleField(result.styleFor(other), field, from));
    }

    public final PlateStyles withStyle(WidgetKind kind, PlateStyle style) {
        Intrinsics.g(kind, "kind");
        Intrinsics.g(style, "style");
        // Mask 14 replaces only icon and mask 13 only panel; linked and shadow are always kept.
        if (kind == WidgetKind.Icon) {
            return copyWith$default(this, style, null, null, null, 14, null);
        }
        return copyWith$default(this, null, style, null, null, 13, null);
    }

    @Override
    public String toString() {
        PlateStyle plateStyle = this.icon;
        PlateStyle plateStyle2 = this.panel;
        Set set = this.linked;
        ShadowStyle shadowStyle = this.shadow;
        return "PlateStyles(icon=" + plateStyle + ", panel=" + plateStyle2 + ", linked=" + set + ", shadow=" + shadowStyle + ")";
    }

    public PlateStyles(PlateStyle icon, PlateStyle panel, Set linked, ShadowStyle shadow) {
        Intrinsics.g(icon, "icon");
        Intrinsics.g(panel, "panel");
        Intrinsics.g(linked, "linked");
        Intrinsics.g(shadow, "shadow");
        this.icon = icon;
        this.panel = panel;
        this.linked = linked;
        this.shadow = shadow;
    }

    /**
     * The default icon uses mask 1023, meaning all PlateStyle defaults. The panel's mask 1009
     * supplies its own FixedShade color, opacity 0.5 and corner 0.8 while the rest fall back, so
     * on becomes true despite the false passed. linked defaults to SetsKt.b() and the shadow to
     * ShadowStyle mask 31.
     */
    public PlateStyles(PlateStyle plateStyle, PlateStyle plateStyle2, Set set, ShadowStyle shadowStyle, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? new PlateStyle(false, null, 0.0f, 0.0f, 0.0f, null, null, 0L, 0.0f, false, 1023, null) : plateStyle, (defaults & 2) != 0 ? new PlateStyle(false, new FixedShade(Color.b.g(), null), 0.5f, 0.8f, 0.0f, null, null, 0L, 0.0f, false, 1009, null) : plateStyle2, (defaults & 4) != 0 ? SetsKt.b() : set, (defaults & 8) != 0 ? new ShadowStyle(0.0f, null, false, null, null, 31, null) : shadowStyle);
    }
}
