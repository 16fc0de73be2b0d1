/*
 * Exposes one a1_2, made by H_2.j with a factory typed as GrantStore. The getter returns the same
 * instance on every call.
 */
package app.launcher;

import U.H_2;
import U.a1_2;

public abstract class EntitlementsHolder {
    private static final a1_2 LocalEntitlements;

    static {
        // Reading the local without a provider fails.
        LocalEntitlements = H_2.j(() -> LocalEntitlements$lambda$0());
    }

    /**
     * Always throws and never yields a GrantStore, despite its return type.
     */
    private static final GrantStore LocalEntitlements$lambda$0() {
        throw new IllegalStateException("No entitlements provided");
    }

    public static final a1_2 getLocalEntitlements() {
        return EntitlementsHolder.LocalEntitlements;
    }
}
