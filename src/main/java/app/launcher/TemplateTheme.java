package app.launcher;

import c1.Dp;

/**
 * The metaball look a setup template brings (Page.look). Applying a theme sets the look's shape
 * values on a style and keeps its colour; Page.applyStyle then lays the page background over it.
 */
public enum TemplateTheme {
    /** The default glow: four layers fading out from a 36 dp core to a 54 dp rim. */
    Halo(1.0f, 4, Dp.g(36), Dp.g(54), 0.2f, 0.1f),
    /** A flatter, denser wash: two layers with wider radii and stronger alpha. */
    Veil(1.0f, 2, Dp.g(48), Dp.g(72), 0.3f, 0.2f);

    private final float visibility;
    private final int layers;
    private final float innerRadius;
    private final float outerRadius;
    private final float innerAlpha;
    private final float outerAlpha;

    TemplateTheme(float visibility, int layers, float innerRadius, float outerRadius, float innerAlpha, float outerAlpha) {
        this.visibility = visibility;
        this.layers = layers;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerAlpha = innerAlpha;
        this.outerAlpha = outerAlpha;
    }

    /**
     * Returns style with this theme's visibility, layers, radii and alphas. Mask 132 keeps the
     * style's colour and stickiness.
     */
    public final MetaballStyle b(MetaballStyle style) {
        return MetaballStyle.copy$default(style, this.visibility, this.layers, null, this.innerRadius, this.outerRadius, this.innerAlpha, this.outerAlpha, 0.0f, 132, null);
    }
}
