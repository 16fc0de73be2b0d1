/*
 * Enumerates five content kinds, each with a JSON key, a label resource and a flag for whether it
 * needs a permission. The companion exposes two precomputed sets, one holding only Apps and one
 * holding every kind. It also maps a PageLink's kind string to a kind and converts sets to and
 * from JSON arrays of keys, and toJson followed by fromJson gives back the same set.
 */
package app.launcher;

import P2.N_2;
import P2.X_2;
import P2.u_2;

import V2.b_2;

import c3.h_2;
import c3.p_2;

import h3.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;

public enum SkinKind {
    /**
     * Mask 4 forces needsPermission to false, so only Contacts and Files need a permission.
     */
    Widgets("widgets", StringIds.kindWidgets, false, 4, null),
    Apps("apps", StringIds.kindApps, false, 4, null),
    Contacts("contacts", StringIds.kindContacts, true),
    Files("files", StringIds.kindFiles, true),
    Settings("settings", StringIds.kindSettings, false, 4, null);

    private final String key;
    private final int labelRes;
    private final boolean needsPermission;

    /**
     * entries is declared before the static block, so it is already set when allKinds is built
     * from getEntries(); moving it below that block would hand the block a null.
     */
    private static final V2.a_2 entries = b_2.a(values());
    public static final SkinKind.KindsCompanion Companion = new SkinKind.KindsCompanion(null);
    private static final Set<SkinKind> appsOnly;
    private static final Set<SkinKind> allKinds;

    static {
        appsOnly = X_2.a(Apps);
        allKinds = u_2.H0(getEntries());
    }

    private SkinKind(String key, int labelRes, boolean needsPermission) {
        this.key = key;
        this.labelRes = labelRes;
        this.needsPermission = needsPermission;
    }

    // Bit 4 of the mask selects the default (no permission needed)
    SkinKind(String key, int labelRes, boolean needsPermission, int mask, h_2 marker) {
        this(key, labelRes, (mask & 4) != 0 ? false : needsPermission);
    }

    public final String getKey() {
        return this.key;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final boolean getNeedsPermission() {
        return this.needsPermission;
    }

    public static V2.a_2 getEntries() {
        return entries;
    }

    public static final class KindsCompanion {
        private KindsCompanion() {
        }

        public KindsCompanion(h_2 marker) {
            this();
        }

        public final Set<SkinKind> getAllKinds() {
            return SkinKind.allKinds;
        }

        public final Set<SkinKind> getAppsOnly() {
            return SkinKind.appsOnly;
        }

        public final SkinKind fromLink(PageLink link) {
            p_2.g(link, "link");
            SkinKind result;
            String kind = link.getKind();
            if (kind != null) {
                // Dispatches on hashCode and then confirms with equals, so a string with a
                // colliding hash falls out to null. "folder" and "file" both map to Files, and no
                // link kind maps to Widgets or Settings.
                switch (kind.hashCode()) {
                    case -1268966290:
                        if (kind.equals("folder")) {
                            result = SkinKind.Files;
                            return result;
                        }
                        break;
                    case 96801:
                        if (kind.equals("app")) {
                            result = SkinKind.Apps;
                            return result;
                        }
                        break;
                    case 3143036:
                        if (kind.equals("file")) {
                            result = SkinKind.Files;
                            return result;
                        }
                        break;
                    case 951526432:
                        if (kind.equals("contact")) {
                            result = SkinKind.Contacts;
                            return result;
                        }
                }
            }

            // A null kind or any kind not matched above yields null.
            result = null;
            return result;
        }

        public final Set<SkinKind> fromJson(JSONArray array) {
            // A null array gives null rather than an empty set, while an empty array gives an
            // empty set.
            if (array == null) {
                return null;
            } else {
                Iterable indices = (Iterable) j_2.t(0, array.length());
                Collection found = new ArrayList();
                Iterator indexIterator = indices.iterator();

                while (indexIterator.hasNext()) {
                    int index = ((N_2) indexIterator).nextInt();
                    Iterator kinds = ((Iterable) SkinKind.getEntries()).iterator();

                    Object match;
                    while (true) {
                        if (!kinds.hasNext()) {
                            match = null;
                            break;
                        }

                        match = kinds.next();
                        // Each element is matched through optString against every kind's key.
                        // Unknown keys are skipped and duplicates collapse in the returned set,
                        // e.g. ["apps","x","apps","files"] gives Apps and Files.
                        if (p_2.c(((SkinKind) match).getKey(), array.optString(index))) {
                            break;
                        }
                    }

                    SkinKind kind = (SkinKind) match;
                    if (kind != null) {
                        found.add(kind);
                    }
                }

                return u_2.H0(found);
            }
        }

        public final JSONArray toJson(Set<? extends SkinKind> kinds) {
            p_2.g(kinds, "kinds");
            JSONArray array = new JSONArray();
            Iterator iterator = ((Iterable) kinds).iterator();

            while (iterator.hasNext()) {
                SkinKind kind = (SkinKind) iterator.next();
                // Keys are written in the set's iteration order; fromJson accepts them in any
                // order.
                array.put(kind.getKey());
            }

            return array;
        }
    }
}
