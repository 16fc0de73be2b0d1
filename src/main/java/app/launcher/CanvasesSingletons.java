/*
 * Builds a fixed set of twenty-one composable lambda wrappers during class initialization and
 * exposes each one through a getter on the shared INSTANCE. Each static field wraps the INSTANCE
 * of a matching ComposableSingletons$CanvasesKt class with
 * ComposableLambdaKt.composableLambdaInstance, passing an int key and false. Fourteen wrappers are
 * Function2, called with a composer and change flags. The other seven are Function3, whose first
 * argument must be a RowScope. Nothing here reassigns a field after initialization, so each getter
 * returns the same object on every call.
 */
package app.launcher;

import functions.Function2;
import functions.Function3;

import internal.ComposableLambdaKt;

// Holds the composable lambdas used by the Canvases screen.
public final class CanvasesSingletons {
    /**
     * Shared instance for reaching the getters. The getters only read static fields, so any other
     * instance would return the same wrappers.
     */
    public static final CanvasesSingletons INSTANCE = new CanvasesSingletons();

    /**
     * Initializers run in declaration order. Reading each implementing class's INSTANCE
     * initializes that class first, so the wrapped object always exists by the time
     * composableLambdaInstance receives it.
     */
    private static Function2 lambda$1294986506 = ComposableLambdaKt.composableLambdaInstance(1294986506, false, ComposableSingletons$CanvasesKt$lambda$1294986506$1.INSTANCE);
    /**
     * Function3 wrapper: its implementation casts the first argument to RowScope and rejects null,
     * so callers must pass a row scope as well as the composer and flags.
     */
    private static Function3 lambda$200450109 = ComposableLambdaKt.composableLambdaInstance(200450109, false, ComposableSingletons$CanvasesKt$lambda$200450109$1.INSTANCE);
    /**
     * This wrapper and those keyed 761147479, 1075775104 and 1438678934 all render
     * Strings.sharedButtonText, so editing that resource changes all four.
     */
    private static Function3 lambda$2094783995 = ComposableLambdaKt.composableLambdaInstance(2094783995, false, ComposableSingletons$CanvasesKt$lambda$2094783995$1.INSTANCE);
    /**
     * Field and getter names drop the sign of the key: lambda$1879861177 is created with key
     * -1879861177. That is the same value its implementation passes to traceEventStart, so match
     * wrappers by the call, not by the name.
     */
    private static Function2 lambda$1879861177 = ComposableLambdaKt.composableLambdaInstance(-1879861177, false, ComposableSingletons$CanvasesKt$lambda$1879861177$1.INSTANCE);
    private static Function2 lambda$1481048724 = ComposableLambdaKt.composableLambdaInstance(-1481048724, false, ComposableSingletons$CanvasesKt$lambda$1481048724$1.INSTANCE);
    private static Function2 lambda$626490818 = ComposableLambdaKt.composableLambdaInstance(-626490818, false, ComposableSingletons$CanvasesKt$lambda$626490818$1.INSTANCE);
    private static Function2 lambda$380187171 = ComposableLambdaKt.composableLambdaInstance(380187171, false, ComposableSingletons$CanvasesKt$lambda$380187171$1.INSTANCE);
    private static Function2 lambda$1423975140 = ComposableLambdaKt.composableLambdaInstance(1423975140, false, ComposableSingletons$CanvasesKt$lambda$1423975140$1.INSTANCE);
    private static Function2 lambda$1827204187 = ComposableLambdaKt.composableLambdaInstance(-1827204187, false, ComposableSingletons$CanvasesKt$lambda$1827204187$1.INSTANCE);
    private static Function3 lambda$93765589 = ComposableLambdaKt.composableLambdaInstance(93765589, false, ComposableSingletons$CanvasesKt$lambda$93765589$1.INSTANCE);
    private static Function3 lambda$761147479 = ComposableLambdaKt.composableLambdaInstance(761147479, false, ComposableSingletons$CanvasesKt$lambda$761147479$1.INSTANCE);
    private static Function2 lambda$1619044836 = ComposableLambdaKt.composableLambdaInstance(-1619044836, false, ComposableSingletons$CanvasesKt$lambda$1619044836$1.INSTANCE);
    private static Function3 lambda$328094082 = ComposableLambdaKt.composableLambdaInstance(-328094082, false, ComposableSingletons$CanvasesKt$lambda$328094082$1.INSTANCE);
    private static Function3 lambda$1075775104 = ComposableLambdaKt.composableLambdaInstance(1075775104, false, ComposableSingletons$CanvasesKt$lambda$1075775104$1.INSTANCE);
    private static Function2 lambda$1366438139 = ComposableLambdaKt.composableLambdaInstance(-1366438139, false, ComposableSingletons$CanvasesKt$lambda$1366438139$1.INSTANCE);
    private static Function2 lambda$706518692 = ComposableLambdaKt.composableLambdaInstance(706518692, false, ComposableSingletons$CanvasesKt$lambda$706518692$1.INSTANCE);
    private static Function2 lambda$1653553651 = ComposableLambdaKt.composableLambdaInstance(-1653553651, false, ComposableSingletons$CanvasesKt$lambda$1653553651$1.INSTANCE);
    private static Function2 lambda$176458117 = ComposableLambdaKt.composableLambdaInstance(-176458117, false, ComposableSingletons$CanvasesKt$lambda$176458117$1.INSTANCE);
    /**
     * Its implementation shows a literal string instead of calling stringResource, unlike the
     * other Function2 wrappers.
     */
    private static Function2 lambda$570215529 = ComposableLambdaKt.composableLambdaInstance(570215529, false, ComposableSingletons$CanvasesKt$lambda$570215529$1.INSTANCE);
    private static Function3 lambda$1438678934 = ComposableLambdaKt.composableLambdaInstance(1438678934, false, ComposableSingletons$CanvasesKt$lambda$1438678934$1.INSTANCE);
    private static Function2 lambda$1279692379 = ComposableLambdaKt.composableLambdaInstance(1279692379, false, ComposableSingletons$CanvasesKt$lambda$1279692379$1.INSTANCE);

    /**
     * Getters are listed in a different order from the fields, so look them up by name. Each
     * returns the stored wrapper without creating a new one.
     */
    public final Function2 getLambda$1366438139() {
        return lambda$1366438139;
    }

    public final Function2 getLambda$1481048724() {
        return lambda$1481048724;
    }

    public final Function2 getLambda$1619044836() {
        return lambda$1619044836;
    }

    public final Function2 getLambda$1653553651() {
        return lambda$1653553651;
    }

    public final Function2 getLambda$176458117() {
        return lambda$176458117;
    }

    public final Function2 getLambda$1827204187() {
        return lambda$1827204187;
    }

    public final Function2 getLambda$1879861177() {
        return lambda$1879861177;
    }

    /**
     * Returns a Function3, so the caller must invoke it with a RowScope first, unlike the
     * Function2 getters beside it.
     */
    public final Function3 getLambda$328094082() {
        return lambda$328094082;
    }

    public final Function2 getLambda$626490818() {
        return lambda$626490818;
    }

    public final Function3 getLambda$1075775104() {
        return lambda$1075775104;
    }

    public final Function2 getLambda$1279692379() {
        return lambda$1279692379;
    }

    public final Function2 getLambda$1294986506() {
        return lambda$1294986506;
    }

    public final Function2 getLambda$1423975140() {
        return lambda$1423975140;
    }

    public final Function3 getLambda$1438678934() {
        return lambda$1438678934;
    }

    public final Function3 getLambda$200450109() {
        return lambda$200450109;
    }

    public final Function3 getLambda$2094783995() {
        return lambda$2094783995;
    }

    public final Function2 getLambda$380187171() {
        return lambda$380187171;
    }

    public final Function2 getLambda$570215529() {
        return lambda$570215529;
    }

    public final Function2 getLambda$706518692() {
        return lambda$706518692;
    }

    public final Function3 getLambda$761147479() {
        return lambda$761147479;
    }

    public final Function3 getLambda$93765589() {
        return lambda$93765589;
    }

}
