package app.ui.action;

import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * Creates a property reference for the given owner class, name and signature.
 */
public final class ObservableFactory {
    public static KProperty1 create(Class owner,
                                        String name,
                                        String signature,
                                        int flags) {
        // flags are passed through unchanged. The caller gets the handle from Reflection.property,
        // not the raw reference.
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, flags));
    }
}
