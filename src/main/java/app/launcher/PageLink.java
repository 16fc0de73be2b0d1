/*
 * Holds a link made of a non-null kind and key, and converts it to and from a JSON object with
 * "kind" and "key" fields. Equality and hashing use both fields, so links with the same pair are
 * interchangeable as map keys.
 */
package app.launcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageLink {
    public static final Companion Companion = new Companion(null);
    private final String kind;
    private final String key;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PageLink parse(JSONObject json) {
            Intrinsics.checkNotNullParameter(json, "json");
            // optString returns an empty string for a missing field, so a missing or empty kind or
            // key yields null rather than a link.
            String kind = json.optString("kind");
            String key = json.optString("key");
            Intrinsics.checkNotNull(kind);
            if (kind.length() != 0) {
                Intrinsics.checkNotNull(key);
                if (key.length() != 0) {
                    return new PageLink(kind, key);
                }
            }
            return null;
        }
    }

    public PageLink(String kind, String key) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(key, "key");
        this.kind = kind;
        this.key = key;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getKey() {
        return this.key;
    }

    public final JSONObject toJson() throws JSONException {
        // Writes exactly the two fields parse reads, so parsing the result gives back an equal
        // link.
        JSONObject object = (new JSONObject()).put("kind", this.kind).put("key", this.key);
        Intrinsics.checkNotNullExpressionValue(object, "put(...)");
        return object;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PageLink)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.kind, ((PageLink) other).kind)) {
                return false;
            } else if (!Intrinsics.areEqual(this.key, ((PageLink) other).key)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines both fields the same way equals compares them, so equal links hash alike.
        return this.kind.hashCode() * 31 + this.key.hashCode();
    }

    @Override
    public String toString() {
        // Uses the label Link, not the class name.
        return "Link(kind=" + this.kind + ", key=" + this.key + ")";
    }
}
