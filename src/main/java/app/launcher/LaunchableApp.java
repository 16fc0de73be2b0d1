/*
 * Immutable entry for one launchable app: a key, a ComponentName, a label, a Drawable icon, a long
 * updated value and an iconKey. equals, hashCode and toString all cover these six fields.
 */
package app.launcher;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

import c3.Intrinsics;

public final class LaunchableApp {
    private final ComponentName component;
    private final Drawable icon;
    private final String iconKey;
    private final String key;
    private final String label;
    private final long updated;

    /**
     * Each reference argument goes through Intrinsics.g with its parameter name before any field
     * is set. updated, being a primitive, does not.
     */
    public LaunchableApp(String key, ComponentName component, String label, Drawable icon, long updated, String iconKey) {
        Intrinsics.g(key, "key");
        Intrinsics.g(component, "component");
        Intrinsics.g(label, "label");
        Intrinsics.g(icon, "icon");
        Intrinsics.g(iconKey, "iconKey");
        this.key = key;
        this.component = component;
        this.label = label;
        this.icon = icon;
        this.updated = updated;
        this.iconKey = iconKey;
    }

    public final ComponentName getComponent() {
        return this.component;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getIconKey() {
        return this.iconKey;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchableApp)) {
            return false;
        }
        LaunchableApp launchableApp = (LaunchableApp) obj;
        if (!Intrinsics.c(this.key, launchableApp.key)) {
            return false;
        }
        if (!Intrinsics.c(this.component, launchableApp.component)) {
            return false;
        }
        if (!Intrinsics.c(this.label, launchableApp.label)) {
            return false;
        }
        if (!Intrinsics.c(this.icon, launchableApp.icon)) {
            return false;
        }
        if (this.updated != launchableApp.updated) {
            return false;
        }
        return Intrinsics.c(this.iconKey, launchableApp.iconKey);
    }

    public final long getUpdated() {
        return this.updated;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the six fields in the order equals checks them. For field
        // hashes a to f it computes ((((a*31+b)*31+c)*31+d)*31+e)*31+f, and int overflow simply
        // wraps.
        return (((((((((this.key.hashCode() * 31) + this.component.hashCode()) * 31) + this.label.hashCode()) * 31) + this.icon.hashCode()) * 31) + Long.hashCode(this.updated)) * 31) + this.iconKey.hashCode();
    }

    @Override
    public String toString() {
        return "LaunchableApp(key=" + this.key + ", component=" + this.component + ", label=" + this.label + ", icon=" + this.icon + ", updated=" + this.updated + ", iconKey=" + this.iconKey + ")";
    }
}
