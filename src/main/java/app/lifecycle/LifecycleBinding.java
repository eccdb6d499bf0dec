package app.lifecycle;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Keeps the lifecycle owner passed in; both fields are final and set once.
 */
public final class LifecycleBinding {
    public final ViewModelStoreOwner owner;
    public final SavedStateRegistryOwner controller;

    public LifecycleBinding(ViewModelStoreOwner owner, SavedStateRegistryOwner controller, int defaultsMask) {
        this.owner = owner;
        // The controller argument is not stored; the field always stays null.
        this.controller = null;
    }
}
