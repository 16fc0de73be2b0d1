/*
 * Builds seven composable lambda instances once at class load, one for each Plate singleton
 * (buttons A to F and the content slot). Each is built under the same integer key that its wrapped
 * class passes to traceEventStart, and every getter call returns that same instance.
 */
package app.launcher;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class PlateLambdas {
    public static final PlateLambdas INSTANCE = new PlateLambdas();
    /**
     * The field names drop the minus sign of negative keys, so lambda$654764404 holds key
     * -654764404; the getters, not the declaration order, tie each instance to its letter.
     */
    private static Function4 lambda$997474192 = ComposableLambdaKt.composableLambdaInstance(997474192, false, PlateContentSlot.INSTANCE);
    private static Function3 lambda$654764404 = ComposableLambdaKt.composableLambdaInstance(-654764404, false, PlateButtonB.INSTANCE);
    private static Function3 lambda$900162839 = ComposableLambdaKt.composableLambdaInstance(-900162839, false, PlateButtonC.INSTANCE);
    private static Function3 lambda$1252368096 = ComposableLambdaKt.composableLambdaInstance(1252368096, false, PlateButtonD.INSTANCE);
    private static Function3 lambda$1428696353 = ComposableLambdaKt.composableLambdaInstance(1428696353, false, PlateButtonE.INSTANCE);
    private static Function3 lambda$1605024610 = ComposableLambdaKt.composableLambdaInstance(1605024610, false, PlateButtonF.INSTANCE);
    private static Function3 lambda$1278547395 = ComposableLambdaKt.composableLambdaInstance(-1278547395, false, PlateButtonA.INSTANCE);

    /**
     * The field for PlateButtonA is declared last, but all static fields are set during class
     * initialisation, before any getter can run.
     */
    public final Function3 getButtonA() {
        return lambda$1278547395;
    }

    public final Function3 getButtonB() {
        return lambda$654764404;
    }

    public final Function3 getButtonC() {
        return lambda$900162839;
    }

    public final Function3 getButtonD() {
        return lambda$1252368096;
    }

    public final Function3 getButtonE() {
        return lambda$1428696353;
    }

    public final Function3 getButtonF() {
        return lambda$1605024610;
    }

    public final Function4 getContentSlot() {
        return lambda$997474192;
    }
}
