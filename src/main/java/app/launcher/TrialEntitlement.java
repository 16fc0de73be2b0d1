/*
 * Builds one Pro Entitlement whose id is "trial" and whose end is the app's first install time
 * plus a fixed span, wrapped by b_2.d and returned through CollectionsKt.e.
 */
package app.launcher;

import P2.CollectionsKt;

import S2.Continuation;

import U2.b_2;

import android.content.Context;
import android.content.pm.PackageManager;

import c3.Intrinsics;

public final class TrialEntitlement implements AppInfoSource {
    private final Context context;
    private final String productId = "trial";

    public TrialEntitlement(Context context) {
        Intrinsics.g(context, "context");
        this.context = context;
    }

    // The trial lasts 14 days from the first install.
    @Override
    public Object loadInfo(Continuation continuation) throws PackageManager.NameNotFoundException {
        // getPackageInfo can throw NameNotFoundException, which loadInfo declares.
        return CollectionsKt.e(new Entitlement(ProductTier.Pro, getId(), b_2.d(this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).firstInstallTime + 1209600000L)));
    }

    @Override
    public String getId() {
        return this.productId;
    }
}
