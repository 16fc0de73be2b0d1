/*
 * Draws a stack's visible members inside the clipped box that FolderElement.render builds. Each
 * member gets a box the size of the stack, shifted along the stack's axis by the position
 * GroupScroll gives its page. Inside that box the member renders at its own full size under a
 * graphics layer that fits it to the stack. The members, total extent and loop offset come from
 * the same render pass that drives the page dots and scroll state.
 */
package app.launcher;

import E0.MeasurePolicy;

import G0.ComposeUiNode;

import O2.Unit;

import P2.CollectionsKt;

import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.Updater;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import b3.Function0;
import b3.Function1;
import b3.Function2;

import c1.Dp;
import c1.DpSize;

import c3.Intrinsics;

import h0.Alignment;

import java.util.List;

import l0.ClipKt;

final class StackItemsContent implements Function2 {
    final CanvasEnv $env;
    final Float $loopOffset;
    final List $members;
    final FolderElement $folder;
    final float totalExtent_0;

    StackItemsContent(List members, FolderElement folder, float totalExtent, Float loopOffset, CanvasEnv env) {
        this.$members = members;
        this.$folder = folder;
        this.totalExtent_0 = totalExtent;
        this.$loopOffset = loopOffset;
        this.$env = env;
    }

    /**
     * Sets up a member's graphics layer. The first two values set are contentZoom × scale, so zoom
     * 1.2 at scale 0.5 gives 0.6. The shift is unpacked from getContentShift (high 32 bits x, low
     * 32 bits y), and each part is multiplied by the matching half of the packed graphicsLayer.b()
     * value and by scale.
     */
    private static final Unit applyLayer(float scale, CanvasObject item, GraphicsLayerScope graphicsLayer) {
        graphicsLayer.w(item.getContentZoom() * scale);
        graphicsLayer.o(item.getContentZoom() * scale);
        graphicsLayer.D((Float.intBitsToFloat((int) (item.getContentShift() >> 32)) * Float.intBitsToFloat((int) (graphicsLayer.b() >> 32))) * scale);
        graphicsLayer.k((Float.intBitsToFloat((int) (item.getContentShift() & 4294967295L)) * Float.intBitsToFloat((int) (graphicsLayer.b() & 4294967295L))) * scale);
        return Unit.a;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.v()) {
            composer.C();
            return;
        }
        if (ComposerKt.N()) {
            ComposerKt.W(160913446, i, -1, "org.example.app.launcher.StackObject.Content.<anonymous>.<anonymous>.<anonymous> (Stack.kt:205)");
        }
        Iterable members = this.$members;
        FolderElement folder = this.$folder;
        float totalExtent = this.totalExtent_0;
        Float loopOffset = this.$loopOffset;
        CanvasEnv env = this.$env;
        int index = 0;
        for (Object item : members) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.w();
            }
            CanvasObject canvasObject = (CanvasObject) item;
            composer.t(277767826, canvasObject);
            // The member's nominal start is main size × index, which is 200 for the third member
            // of a 100-wide stack. It goes with the total extent, main size and loop offset to
            // getWrappedPageIndex, whose result places the box.
            float offset = Dp.g(FolderElement.getSpacingOf(folder).getWrappedPageIndex(FolderElement.getMainSizeOf(folder) * index, totalExtent, FolderElement.getMainSizeOf(folder), loopOffset));
            float halfWidth = DpSize.f(canvasObject.getSize());
            float two = 2;
            float memberWidth = Dp.g(halfWidth * two);
            // The member's full size is twice each component of its getSize, packed back with
            // width high and height low.
            float memberHeight = Dp.g(DpSize.g(canvasObject.getSize()) * two);
            long widthBits = Float.floatToRawIntBits(memberWidth);
            long memberSize = DpSize.c((Float.floatToRawIntBits(memberHeight) & 4294967295L) | (widthBits << 32));
            float scale;
            // The fit scale is the smaller of the two stack-to-member ratios, so a 200 × 100 stack
            // and an 80 × 80 member give min(2.5, 1.25) = 1.25. A member with a zero or negative
            // extent is drawn at scale 1 to avoid dividing by it.
            if (DpSize.f(memberSize) > 0.0f && DpSize.g(memberSize) > 0.0f) {
                scale = Math.min(folder.getWidth() / DpSize.f(memberSize), folder.getHeight() / DpSize.g(memberSize));
            } else {
                scale = 1.0f;
            }
            Modifier.Companion companion = Modifier.a_5;
            // The page offset goes on x for Across stacks and on y otherwise; the other coordinate
            // is 0.
            float offsetX = FolderElement.isAcrossAxis(folder) ? offset : Dp.g(0);
            if (FolderElement.isAcrossAxis(folder)) {
                offset = Dp.g(0);
            }
            // The holder box is offset, sized to the whole stack, and clipped to the stack outline
            // only when the member's isClipped is true.
            Modifier memberModifier = SizeKt.u(OffsetKt.e(companion, offsetX, offset), folder.getWidth(), folder.getHeight())
                    .c(canvasObject.isClipped() ? ClipKt.a(companion, folder.getOutlineProvider()) : companion);
            MeasurePolicy boxPolicy = BoxKt.i(Alignment.a.e(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap locals = composer.K();
            Modifier materialized = ComposedModifierKt.e(composer, memberModifier);
            ComposeUiNode.Companion layoutNode = ComposeUiNode.a_5;
            Function0 factory = layoutNode.a();
            if (composer.x() == null) {
                ComposablesKt.d();
            }
            composer.u();
            if (composer.o()) {
                composer.p(factory);
            } else {
                composer.M();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, boxPolicy, layoutNode.c());
            Updater.b(updater, locals, layoutNode.e());
            Function2 setHash = layoutNode.b();
            if (updater.o() || !Intrinsics.c(updater.g(), compositeKeyHash)) {
                updater.O(compositeKeyHash);
                updater.I(compositeKeyHash, setHash);
            }
            Updater.b(updater, materialized, layoutNode.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Inside, the member gets its unscaled full size; fitting it to the stack happens only
            // in the graphics layer.
            Modifier sized = SizeKt.o(companion, DpSize.f(memberSize), DpSize.g(memberSize));
            composer.X(-1633490746);
            // The layer lambda is stored in the composition and rebuilt when the scale or the
            // member changes; layerScale holds the scale value for it.
            boolean layerChanged = composer.h(scale) | composer.l(canvasObject);
            Object layerCache = composer.g();
            if (layerChanged || layerCache == Composer.a.a()) {
                float layerScale = scale;
                layerCache = (Function1) layer -> applyLayer(layerScale, canvasObject, (GraphicsLayerScope) layer);
                composer.O(layerCache);
            }
            Function1 layerBlock = (Function1) layerCache;
            composer.N();
            canvasObject.render(env, GraphicsLayerModifierKt.a(sized, layerBlock), composer, 0);
            composer.U();
            composer.R();
            index = nextIndex;
        }
        if (ComposerKt.N()) {
            ComposerKt.V();
        }
    }
}
