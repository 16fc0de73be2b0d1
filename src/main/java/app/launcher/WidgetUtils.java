package app.launcher;

import O2.q_2;
import O2.z_2;

import P2.u_2;

import U.H_2;
import U.a1_2;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;

import c1.h_2;

import c3.p_2;

import h3.e_2;
import h3.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Widget helpers: size ranges, the edit flag, the composition local holding the drag callbacks,
 * and binding and releasing widget host ids.
 */
public abstract class WidgetUtils {
    private static final float spacing = h_2.g(16);
    private static final e_2 widthRange = j_2.b(80.0F, 600.0F);
    private static final e_2 scaleRange = j_2.b(0.25F, 2.0F);
    private static final a1_2 widgetState = H_2.h(null, WidgetUtils::emptyValue, 1, null);
    private static boolean editing;

    private static final DragCallbacks emptyValue()
    {
        return null;
    }

    public static final float getSpacing() { return spacing; }

    public static final e_2 getWidthRange() { return widthRange; }

    public static final e_2 getScaleRange() { return scaleRange; }

    /**
     * Whether the placement is edited in place.
     */
    public static final boolean isEditing() { return editing; }

    public static final void setEditing(boolean value) { editing = value; }

    public static final a1_2 getWidgetState(){ return widgetState; }

    public static final long minimumSize(AppWidgetProviderInfo info, float density) {
        return packedSize(info, density);
    }

    /**
     * The provider's minimum size in dp, at least 110dp on each axis, packed as width and height.
     */
    private static final long packedSize(AppWidgetProviderInfo info, float density){
        // Dividing the raw pixel minimum by density gives dp, and small providers are raised to
        // 110dp. For example, minWidth 250px at density 2.5 is 100dp, so it becomes 110dp.
        float w = h_2.g(Math.max(h_2.g(info.minWidth / density), h_2.g(110.0F)));
        float h = h_2.g(Math.max(h_2.g(info.minHeight / density), h_2.g(110.0F)));

        // The width goes in the high 32 bits and the height in the low 32 bits, each stored as raw
        // float bits.
        return c1.j_2.c(((long) Float.floatToRawIntBits(h)) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(w)) << 32);
    }

    /**
     * Binds a widget for the picked provider and returns its host id, or returns null when it
     * cannot be placed.
     *
     * If binding is not allowed, the allocated id is released again.
     *
     * Providers that need configuration are refused unless their configuration is optional.
     */
    public static final Integer bindWidget(Context context, ComponentName provider) {
        p_2.g(context, "context");
        p_2.g(provider, "provider");
        AppWidgetManager manager = AppWidgetManager.getInstance(context);

        AppWidgetProviderInfo info = null;
        // The first installed provider with a matching component is used. If none matches, null is
        // returned before any id is allocated.
        for (AppWidgetProviderInfo candidate : manager.getInstalledProviders()) {
            if (p_2.c(candidate.provider, provider)) {
                info = candidate;
                break;
            }
        }

        AppWidgetProviderInfo providerInfo = info;
        if (providerInfo == null) {
            return null;
        }
        boolean configurable = (providerInfo.widgetFeatures & AppWidgetProviderInfo.WIDGET_FEATURE_CONFIGURATION_OPTIONAL) != 0;
        if (providerInfo.configure != null && !configurable) {
            return null;
        } else {
            // deleteWidget uses the same host id, 1024.
            AppWidgetHost widgetHost = new AppWidgetHost(context, 1024);
            int id = widgetHost.allocateAppWidgetId();
            Object result;
            try {
                result = O2.p_2.b(manager.bindAppWidgetIdIfAllowed(id, provider));
            } catch (Throwable e) {
                result = O2.p_2.b(q_2.a(e));
            }

            // A bind that throws counts as not allowed, so the allocated id is still released
            // below.
            Object bound = O2.p_2.f(result) ? Boolean.FALSE : result;
            if ((Boolean) bound) {
                return id;
            }else {

                widgetHost.deleteAppWidgetId(id);
                return null;
            }
        }
    }

    /**
     * Releases a widget host id; failures are ignored.
     */
    public static final void deleteWidget(Context context, int widgetId) {
        p_2.g(context, "context");

        try {
            (new AppWidgetHost(context, 1024)).deleteAppWidgetId(widgetId);
            O2.p_2.b(z_2.a);
        } catch (Throwable e) {
            O2.p_2.b(q_2.a(e));
        }
    }

    /**
     * All non-negative widget host ids among [objects], including those inside folders.
     */
    public static final List collectWidgetIds(List objects) {
        p_2.g(objects, "objects");
        ArrayList result = new ArrayList<>();

        for (CanvasObject icon : (List<CanvasObject>) objects) {
            // Folders are searched recursively, so widgets inside them are flattened into one
            // list. Icons of any other kind add nothing.
            u_2.B(result, icon instanceof WidgetObject ? u_2.e(Integer.valueOf(((WidgetObject) icon).getWidgetId())) : (icon instanceof FolderElement ? collectWidgetIds(((FolderElement) icon).getMembers().getItems()) : u_2.m()));
        }

        ArrayList ids = new ArrayList<>();
        for (Object id : result) {
            // Negative ids are dropped here, after flattening.
            if (((Number) id).intValue() >= 0) {
                ids.add(id);
            }
        }

        return ids;
    }
}
