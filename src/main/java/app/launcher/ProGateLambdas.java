/*
 * Holds two composable lambda instances, made once at class load from ProGateLambdaFirst and
 * ProGateLambdaSecond under their trace keys. getFirstLambda and getSecondLambda return them, and
 * the underscore in each field name stands for the key's minus sign.
 */
package app.launcher;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/* compiled from: ProGate.kt */
public final class ProGateLambdas {
    public static final ProGateLambdas INSTANCE = new ProGateLambdas();
    private static Function3 lambda$_2081607760 = ComposableLambdaKt.composableLambdaInstance(-2081607760, false, ProGateLambdaFirst.INSTANCE);
    private static Function3 lambda$_1072384279 = ComposableLambdaKt.composableLambdaInstance(-1072384279, false, ProGateLambdaSecond.INSTANCE);

    public final Function3 getFirstLambda() {
        return lambda$_2081607760;
    }

    public final Function3 getSecondLambda() {
        return lambda$_1072384279;
    }
}
