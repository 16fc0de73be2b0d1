/*
 * A singleton Kotlin three-argument function that draws the text for StringIds.plateButtonBLabel
 * inside a RowScope; PlateLambdas wraps INSTANCE under the same key as its trace call and returns
 * it from getButtonB.
 */
package app.launcher;

import L0.f_2;

import Q.x3;

import U.m_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: Plate.kt */
final class PlateButtonB implements Function3 {
    public static final PlateButtonB INSTANCE = new PlateButtonB();

    PlateButtonB() {
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // The boxed flags are unboxed through Number, and the receiver must be a RowScope or the
        // cast fails.
        renderButton((RowScope) receiver, (m_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderButton(RowScope Button, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$TextButton");
        // Skips drawing only when bit 4 of changed is set, bit 0 is clear and composer.v() returns
        // true; changed 16 may skip, while 17 always draws.
        if ((changed & 17) == 16 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-654764404, changed, -1, "com.example.launcher.ComposableSingletons$PlateKt.lambda$-654764404.<anonymous> (Plate.kt:541)");
        }
        // The label from f_2.b is the first argument of x3.g and composer the nineteenth, with
        // null, zero or false in every other slot except the trailing ints; it is traced only
        // while tracing is active.
        x3.g(f_2.b(StringIds.plateButtonBLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
