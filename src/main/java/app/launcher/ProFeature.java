package app.launcher;

import java.util.Arrays;

/**
 * A feature behind the Pro gate: the grant that unlocks it and the string ids of its name and
 * description (ProGate's sheet shows both; the admin panel lists every Pro-tier feature).
 */
public enum ProFeature {
    Canvases(ProductTier.Pro, R.string.proFeatureCanvases, R.string.proFeatureCanvasesDescription),
    PinnedCanvases(ProductTier.Pro, R.string.proFeaturePinnedCanvases, R.string.proFeaturePinnedCanvasesDescription),
    Portals(ProductTier.Pro, R.string.proFeaturePortals, R.string.proFeaturePortalsDescription);

    private final ProductTier grant;
    private final int nameRes;
    private final int descriptionRes;

    ProFeature(ProductTier grant, int nameRes, int descriptionRes) {
        this.grant = grant;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }

    /** Every feature, in declaration order. */
    public static Iterable<ProFeature> all() {
        return Arrays.asList(values());
    }

    public final ProductTier getGrant() {
        return this.grant;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }
}
