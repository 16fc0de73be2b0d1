/*
 * Holds one grant of a ProductTier with its source and an optional end time. isActiveAt compares
 * that end with a time the caller supplies, and equals, hashCode and toString cover all three
 * fields.
 */
package app.launcher;

import c3.p_2;

public final class Entitlement {
    private final ProductTier grant;
    private final String source;
    private final Long until;

    public Entitlement(ProductTier grant, String source, Long until) {
        p_2.g(grant, "grant");
        p_2.g(source, "source");
        this.grant = grant;
        this.source = source;
        this.until = until;
    }

    public final ProductTier getGrant() {
        return this.grant;
    }

    public final String getSource() {
        return this.source;
    }

    public final Long getUntil() {
        return this.until;
    }

    // A missing end time means the entitlement never expires
    public final boolean isActiveAt(long nowMillis) {
        return this.until == null || this.until.longValue() > nowMillis;
    }

    @Override
    public boolean equals(Object p1) {
        boolean same = true;
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof Entitlement)) {
            return false;
        }
        Entitlement other = (Entitlement) p1;
        // ProductTier values are compared by identity, then source and until each go through
        // p_2.c, and the method returns false at the first mismatch.
        if (this.grant != other.grant) {
            return false;
        }
        if (!p_2.c((Object) this.source, (Object) other.source)) {
            return false;
        }
        if (!p_2.c((Object) this.until, (Object) other.until)) {
            return false;
        }
        return same;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (grant*31 + source)*31 + until, where a null until adds 0.
        int result = ((this.grant.hashCode() * 31) + this.source.hashCode()) * 31;
        Long until = this.until;
        return result + (until == null ? 0 : until.hashCode());
    }

    @Override
    public String toString() {
        ProductTier productTier = this.grant;
        String source = this.source;
        Long until = this.until;
        return "Entitlement(grant=" + productTier + ", source=" + source + ", until=" + until + ")";
    }

}
