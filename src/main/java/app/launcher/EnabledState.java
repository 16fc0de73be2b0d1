/*
 * Keeps one process-wide on/off flag, starting false, in a static state holder that the single
 * shared instance reads and writes as a plain boolean.
 */
package app.launcher;

import U.B0_2;
import U.T1_2;

public final class EnabledState {
    public static final EnabledState instance = new EnabledState();
    private static final B0_2 state = T1_2.g(Boolean.FALSE, null, 2, null);

    private EnabledState() {
    }

    public final boolean getEnabled() {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public final void setEnabled(boolean z) {
        state.setValue(Boolean.valueOf(z));
    }
}
