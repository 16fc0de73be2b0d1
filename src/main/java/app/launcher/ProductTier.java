/*
 * Lists the two product tiers, Pro and Cloud, with their entries cached once in a static field.
 */
package app.launcher;

import V2.EnumEntries;
import V2.EnumEntriesKt;

public enum ProductTier {
    Pro,
    Cloud;

    private static final EnumEntries entries = EnumEntriesKt.a(values());

    public static EnumEntries<ProductTier> getEntries() {
        return entries;
    }
}
