package app.launcher;

import android.content.ComponentName;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Map;

/**
 * A parsed icon pack: its package, the version it was parsed from, its resources and the drawable
 * names of its appfilter (per component, per package, backgrounds, mask, overlay and scale).
 */
public final class IconPack {
    private final String packageName;
    private final long lastUpdated;
    private final Resources resources;
    private final Map<String, String> byComponent;
    private final Map<String, String> byPackage;
    private final List<String> backgrounds;
    private final String mask;
    private final String overlay;
    private final float scale;

    public IconPack(String packageName, long lastUpdated, Resources resources, Map<String, String> byComponent,
            Map<String, String> byPackage, List<String> backgrounds, String mask, String overlay, float scale) {
        this.packageName = packageName;
        this.lastUpdated = lastUpdated;
        this.resources = resources;
        this.byComponent = byComponent;
        this.byPackage = byPackage;
        this.backgrounds = backgrounds;
        this.mask = mask;
        this.overlay = overlay;
        this.scale = scale;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final long getLastUpdated() {
        return lastUpdated;
    }

    public final Resources getResources() {
        return resources;
    }

    public final List<String> getBackgrounds() {
        return backgrounds;
    }

    public final String getMask() {
        return mask;
    }

    public final String getOverlay() {
        return overlay;
    }

    public final float getScale() {
        return scale;
    }

    public final boolean hasMask() {
        return mask != null;
    }

    /**
     * The pack's drawable for the component: the item for that exact component, else the first
     * item of its package; null when the pack has neither or the drawable cannot be loaded.
     */
    public final Drawable getIcon(ComponentName component) {
        String name = byComponent.get(component.flattenToString());
        if (name == null) {
            name = byPackage.get(component.getPackageName());
        }
        return name != null ? loadDrawable(name) : null;
    }

    /**
     * Loads a drawable of the pack by resource name; null when the pack has none of that name.
     */
    public final Drawable loadDrawable(String name) {
        int id = resources.getIdentifier(name, "drawable", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getDrawable(id, null);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
