/*
 * Holds two boolean flags, expanded and checked, in MutableState holders that both start false,
 * plus a replaceable onChange callback; the getters unbox the stored Boolean and the setters box
 * the new value.
 */
package app.launcher;

import O2.Unit;

import U.MutableState;
import U.SnapshotStateKt;

import b3.Function1;

import c3.Intrinsics;

final class ToggleState {
    private final MutableState expandedState = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
    private final MutableState checkedState = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
    /**
     * The default routes through onChangeDefault, which rejects a null event and otherwise returns
     * Unit without acting.
     */
    private Function1 onChange = event -> onChangeDefault((ToggleEvent) event);

    public static Unit onChangeDefault(ToggleEvent event) {
        return ignoreChange(event);
    }

    private static final Unit ignoreChange(ToggleEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final boolean getExpandedState() {
        return ((Boolean) this.expandedState.getValue()).booleanValue();
    }

    public final boolean getCheckedState() {
        return ((Boolean) this.checkedState.getValue()).booleanValue();
    }

    public final Function1 getOnChange() {
        return this.onChange;
    }

    public final void setExpandedState(boolean z) {
        this.expandedState.setValue(Boolean.valueOf(z));
    }

    public final void setCheckedState(boolean z) {
        this.checkedState.setValue(Boolean.valueOf(z));
    }

    /**
     * A null argument fails this check, and the field starts non-null, so onChange is never null.
     */
    public final void setOnChange(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onChange = function1;
    }
}
