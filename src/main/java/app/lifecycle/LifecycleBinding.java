package app.lifecycle;

import androidx.lifecycle.l0_2;

import app.state.StateController;

/**
 * Keeps the lifecycle owner passed in; both fields are final and set once.
 */
public final class LifecycleBinding {
    public final l0_2 owner;
    public final StateController controller;

    public LifecycleBinding(l0_2 owner, StateController controller, int defaultsMask) {
        this.owner = owner;
        // The controller argument is not stored; the field always stays null.
        this.controller = null;
    }
}
