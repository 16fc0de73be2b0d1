/*
 * Holds one shared composable lambda per drawer piece. The static initializer wraps each Function3
 * singleton with ComposableLambdaKt.b under a fixed integer key, and each getter hands back that
 * prebuilt wrapper. Each key equals the one the wrapped content method passes to ComposerKt.W, so
 * the two are kept matching.
 */
package app.launcher;

import b3.Function3;

import c0.ComposableLambdaKt;

public final class AppDrawerLambdas {
    public static final AppDrawerLambdas INSTANCE = new AppDrawerLambdas();
    /**
     * The eight fields are assigned only in the static block and nothing here writes them again,
     * so repeated getter calls return the same object.
     */
    private static Function3 abcTextLambda;
    private static Function3 canvasBoxLambda;
    private static Function3 canvasIconLambda;
    private static Function3 footerLambda;
    private static Function3 hintLambda;
    private static Function3 labelLambda;
    private static Function3 subtitleLambda;
    private static Function3 titleLambda;

    static {
        // Every wrap passes false as its second argument, and no assignment reads another field,
        // so their order carries no dependency.
        abcTextLambda = ComposableLambdaKt.b(-376611413, false, AbcTextComposable.INSTANCE);
        canvasIconLambda = ComposableLambdaKt.b(-2117945803, false, CanvasIconComposable.INSTANCE);
        subtitleLambda = ComposableLambdaKt.b(-210090146, false, SubtitleTextComposable.INSTANCE);
        labelLambda = ComposableLambdaKt.b(2048281469, false, LabelTextComposable.INSTANCE);
        hintLambda = ComposableLambdaKt.b(11685788, false, HintTextComposable.INSTANCE);
        titleLambda = ComposableLambdaKt.b(-1745692742, false, TitleTextComposable.INSTANCE);
        canvasBoxLambda = ComposableLambdaKt.b(355496468, false, CanvasBoxComposable.INSTANCE);
        footerLambda = ComposableLambdaKt.b(1680915540, false, FooterTextComposable.INSTANCE);
    }

    public final Function3 getTitleLambda() {
        return titleLambda;
    }

    public final Function3 getSubtitleLambda() {
        return subtitleLambda;
    }

    public final Function3 getCanvasIconLambda() {
        return canvasIconLambda;
    }

    public final Function3 getAbcTextLambda() {
        return abcTextLambda;
    }

    public final Function3 getLabelLambda() {
        return labelLambda;
    }

    public final Function3 getHintLambda() {
        return hintLambda;
    }

    public final Function3 getFooterLambda() {
        return footerLambda;
    }

    public final Function3 getCanvasBoxLambda() {
        return canvasBoxLambda;
    }
}
