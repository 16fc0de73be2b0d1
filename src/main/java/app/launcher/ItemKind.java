/*
 * Maps each of two item kinds to a stored string key, and KeyLookup's keyLookup instance turns a
 * stored key back into an entry.
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

import c3.DefaultConstructorMarker;
import c3.Intrinsics;

import java.util.Iterator;

public enum ItemKind {
    Link("link"),
    Widget("widget");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final KeyLookup keyLookup = new KeyLookup(null);
    private final String key;

    ItemKind(String str) {
        this.key = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }

    public static final class KeyLookup {
        public KeyLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private KeyLookup() {
        }

        // Unknown keys fall back to Widget.
        public final ItemKind fromKey(String key) {
            // Matching is an exact, case-sensitive comparison over entries in declaration order,
            // so fromKey("link") gives Link while "LINK" gives Widget; a null key fails this check
            // before any search.
            Intrinsics.checkNotNullParameter(key, "key");
            Iterator it = ItemKind.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    return Widget;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((ItemKind) next).getKey(), key)) {
                    return (ItemKind) next;
                }
            }
        }
    }
}
