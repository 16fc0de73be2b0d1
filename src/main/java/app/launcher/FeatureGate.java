/*
 * Decides whether a ProFeature may be used, by asking ProGate about the GrantStore given at
 * construction, and keeps the feature most recently refused in a shared state object. runIfAllowed
 * calls isLocked, then either runs the action or writes the feature through setFeature, which
 * getCurrentFeature reads back. The static $default forms and the shorter overloads only supply
 * false for bypass.
 */
package app.launcher;

import U.B0_2;
import U.T1_2;

import b3.a_2;

import c3.p_2;

public final class FeatureGate{
    private final GrantStore entitlements;
    private final B0_2 state;

    public FeatureGate(GrantStore entitlements){
        p_2.g(entitlements, "entitlements");
        this.entitlements = entitlements;
        this.state = T1_2.g(null, null, 2, null);
    }

    /**
     * Bit 2 of mask marks bypass as left out, and false is used in its place; marker is not read.
     */
    public static boolean isLocked$default(FeatureGate gate, ProFeature feature, boolean bypass, int mask, Object marker){
        return gate.isLocked(feature, (mask & 2) != 0 ? false : bypass);
    }

    public static void runIfAllowed$default(FeatureGate gate, ProFeature feature, boolean bypass, a_2 action, int mask, Object marker){
        gate.runIfAllowed(feature, (mask & 2) != 0 ? false : bypass, action);
    }

    // The feature last stopped by its lock, or null.
    public final ProFeature getCurrentFeature(){
        return (ProFeature)this.state.getValue();
    }

    public final boolean isLocked(ProFeature feature, boolean bypass){
        p_2.g(feature, "feature");
        boolean locked;
        // A true bypass short-circuits before ProGate is asked and yields unlocked. Otherwise the
        // feature is locked exactly when ProGate does not report it unlocked: bypass false and
        // ProGate false gives true.
        if (!bypass && !ProGate.isFeatureUnlocked$default(this.entitlements, feature, 0L, 2, null)) {
            locked = true;
        } else {
            locked = false;
        }

        return locked;
    }

    public final void runIfAllowed(ProFeature feature, boolean bypass, a_2 action){
        p_2.g(feature, "feature");
        p_2.g(action, "action");
        // When locked the action is never invoked; the feature is stored instead, so
        // getCurrentFeature returns it afterwards.
        if (this.isLocked(feature, bypass)) {
            this.setFeature(feature);
        } else {
            action.a();
        }

    }

    /**
     * Public, so code outside this class can also write the shared state; runIfAllowed calls it on
     * each refused feature.
     */
    public final void setFeature(ProFeature feature){
        state.setValue(feature);
    }

    // The Kotlin callers' forms: allowed is the opposite of isLocked, and a left-out bypass is false
    // (Kotlin cannot reach the $default methods above).
    public final boolean isAllowed(ProFeature feature, boolean bypass){
        return !this.isLocked(feature, bypass);
    }

    public final boolean isAllowed(ProFeature feature){
        return !this.isLocked(feature, false);
    }

    public final void runIfAllowed(ProFeature feature, a_2 action){
        this.runIfAllowed(feature, false, action);
    }
}
