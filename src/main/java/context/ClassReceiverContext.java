/*
 * Receiver context for a class. It passes the receiver type to ReceiverContext, keeps the class
 * descriptor for display and holds a Name that getDescriptor returns. Its toString prints
 * getType() followed by the class descriptor in braces, so contexts with equal types are told
 * apart by their class.
 */
package context;

import descriptors.ClassDescriptor;
import intrinsics.Intrinsics;
import names.Name;
import types.KotlinType;

public final class ClassReceiverContext extends ReceiverContext implements DescriptorProvider {
    public final ClassDescriptor classDescriptor;

    @Override
    public Name getDescriptor() {
        return this.descriptor;
    }

    public ClassReceiverContext(ClassDescriptor classDescriptor, KotlinType receiverType, Name descriptor, TypedReceiver tr) {
        super(receiverType, (TypedReceiver) null);
        Intrinsics.k(classDescriptor, "classDescriptor");
        Intrinsics.k(receiverType, "receiverType");
        this.classDescriptor = classDescriptor;
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        return this.getType() + ": Ctx { " + this.classDescriptor + " }";
    }

    public final Name descriptor;
}
