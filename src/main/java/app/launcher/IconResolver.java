/*
 * Chooses the drawable shown for an app component from an optional icon pack and a style's themed
 * and derive flags. The constructor loads the pack once and builds cacheKey from the pack's
 * package name and last-update time plus both flags, so the key changes whenever any of them does.
 * resolveIcon then tries its candidates in a fixed order and returns the first one available,
 * falling back to the app's own drawable.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import c3.Intrinsics;

public final class IconResolver {
    private final Context context;
    private final String cacheKey;
    private final boolean themed;
    private final boolean derive;
    private final IconPack iconPack;

    public IconResolver(Context context, IconStyle style) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(style, "style");
        this.context = context;
        String pack = style.getPack();
        iconPack = pack != null ? IconPackLoader.INSTANCE.getIconPack(context, pack) : null;
        boolean themed = this.themed = style.getThemed();
        boolean derive = this.derive = style.getDerive();
        // A missing pack contributes the text null to both pack parts; for example, no pack with
        // themed on and derive off gives "null:null:true:false".
        cacheKey = (iconPack != null ? iconPack.getPackageName() : null) + ":"
                + String.valueOf(iconPack != null ? Long.valueOf(iconPack.getLastUpdated()) : null) + ":" + themed + ":"
                + derive;
    }

    public final String getCacheKey() {
        return cacheKey;
    }

    /**
     * Resolve the icon for this component.
     */
    public final Drawable resolveIcon(ComponentName component, Drawable own) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(own, "own");
        IconPack pack = this.iconPack;
        AdaptiveIconDrawable adaptive = null;
        Drawable packed;
        if (pack != null) {
            packed = pack.getIcon(component);
        } else {
            packed = null;
        }
        // In themed mode a masked icon is preferred in this order: the pack's icon, then the
        // adaptive icon's monochrome layer, then an icon derived from the app's own one when
        // derive is set. If all of these fail, the unthemed path below runs.
        if (themed) {
            if (packed != null) {
                return new MaskedDrawable(packed, IconKind.Pack);
            }
            if (own instanceof AdaptiveIconDrawable) {
                adaptive = (AdaptiveIconDrawable) own;
            }
            if (adaptive != null) {
                Drawable monochrome = adaptive.getMonochrome();
                if (monochrome != null) {
                    return new MaskedDrawable(monochrome, IconKind.Layer);
                }
            }
            if (derive) {
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                Drawable derived = IconProcessor.createIconDrawable(own, resources);
                if (derived != null) {
                    return new MaskedDrawable(derived, IconKind.Derived);
                }
            }
        }
        // A pack icon that IconProcessor can split into layers is wrapped as MaskedLayersDrawable;
        // otherwise it is returned as is.
        if (packed != null) {
            IconMark layers = IconProcessor.createIconResult(packed);
            if (layers != null) {
                return new MaskedLayersDrawable(layers);
            }
            return packed;
        }
        IconPack pack1 = this.iconPack;
        // When there is no pack icon for this component, a pack that has a mask still themes the
        // app's own icon before the plain fallback is tried.
        if (pack1 != null && pack1.hasMask()) {
            return IconThemeUtils.themeIcon(this.iconPack, component, own);
        }
        IconMark layers = IconProcessor.createIconResult(own);
        if (layers != null) {
            return new MaskedLayersDrawable(layers);
        }
        return own;
    }
}
