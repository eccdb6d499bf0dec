package app.ui.action;

import reflection.PropertyHandle;

import runtime.PropertyReference;
import runtime.Reflection;

/**
 * Creates a property reference for the given owner class, name and signature.
 */
public final class ObservableFactory {
    public static PropertyHandle create(Class owner,
                                        String name,
                                        String signature,
                                        int flags) {
        // flags are passed through unchanged. The caller gets the handle from Reflection.property,
        // not the raw reference.
        return Reflection.property(new PropertyReference(owner, name, signature, flags));
    }
}
