/*
 * Stateless singleton drawing callback: invoke casts its arguments to a DrawScope and a Color,
 * takes a long from the Color through v(), and forwards both to LinkObjectUi.drawExpandArrow.
 */
package app.launcher;

import O2.Unit;

import b3.Function2;

import c3.Intrinsics;

import o0.Color;

import q0.DrawScope;

/** Toolbar "expand" arrow. */
final class ToolbarActionHandler implements Function2 {
    public static final ToolbarActionHandler INSTANCE = new ToolbarActionHandler();

    ToolbarActionHandler() {
    }

    @Override
    public Object invoke(Object drawScopeArg, Object colorArg) {
        handleToolbarAction((DrawScope) drawScopeArg, ((Color) colorArg).v());
        return Unit.a;
    }

    public final void handleToolbarAction(DrawScope drawScope, long color) {
        Intrinsics.g(drawScope, "$this$ToolbarAction");
        LinkObjectUi.drawExpandArrow(drawScope, color);
    }
}
