/*
 * A Function0 that always returns null; as the default pagesAlong, it blocks page drags.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;

final class NoClaimSupplier implements Function0 {
    public static final NoClaimSupplier INSTANCE = new NoClaimSupplier();

    @Override
    public final Void invoke() {
        return null;
    }
}
