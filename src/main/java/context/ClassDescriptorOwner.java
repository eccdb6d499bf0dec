/*
 * Receiver contract for values backed by a class descriptor, adding that descriptor to the type
 * from TypedReceiver.
 */
package context;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ClassDescriptorOwner extends TypedReceiver {
    ClassDescriptor getClassDescriptor();
}
