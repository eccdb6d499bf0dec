package context;

import descriptors.ClassDescriptor;

/**
 * A typed receiver backed by a class descriptor.
 */
public interface ClassDescriptorOwner extends TypedReceiver {
    ClassDescriptor getClassDescriptor();
}
