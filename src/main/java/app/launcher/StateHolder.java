/*
 * Holds one W_2 reference fixed at construction, returned by getState.
 */
package app.launcher;

import o0.W_2;

public final class StateHolder {
    private final W_2 state;

    public StateHolder(W_2 state) {
        this.state = state;
    }

    public final W_2 getState() {
        return this.state;
    }
}
