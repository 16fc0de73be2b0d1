/*
 * Maps each launchable app's key to an AppTarget that wraps the app. The map is built once in the
 * constructor and answers lookups by key through the Catalog interface.
 */
package app.launcher;

import O2.n_2;

import P2.O_2;
import P2.u_2;

import c3.p_2;

import h3.j_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppIndex implements Catalog {
    private final Map indexByKey;
    private final String label;

    /**
     * An app whose key repeats an earlier one replaces that app's target, and the map keeps the
     * position where that key was first inserted.
     */
    public AppIndex(List apps) {
        p_2.g(apps, "apps");
        this.label = "app";
        Map map = new LinkedHashMap(j_2.e(O_2.d(u_2.x(apps, 10)), 16));
        Iterator iterator = apps.iterator();
        while (iterator.hasNext()) {
            LaunchableApp app = (LaunchableApp) iterator.next();
            n_2 entry = O2.u_2.a(app.getKey(), new AppTarget(app));
            map.put(entry.c(), entry.d());
        }
        this.indexByKey = map;
    }

    @Override // app.launcher.Catalog
    public LinkTarget2 findSlot(String key) {
        p_2.g(key, "key");
        // An unknown key gives null, because Map.get finds no entry for it.
        return (LinkTarget2) this.indexByKey.get(key);
    }

    @Override // app.launcher.Catalog
    public String getName() {
        return this.label;
    }
}
