/*
 * Receiver context for a declaration. It passes the receiver type and an outer receiver up to
 * ReceiverContext. It keeps the declaration descriptor for toString and a Name that getDescriptor
 * returns.
 */
package context;

import billing.StringBuilders;
import intrinsics.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.a_2;
import names.Name;
import types.KotlinType;

public final class DeclarationContext extends ReceiverContext implements DescriptorProvider {
    @Override
    public String toString() { return StringBuilders.of("Cxt { ").append(this.declarationDescriptor).append(" }").toString(); }

    public final a_2 declarationDescriptor;

    @Override
    public Name getDescriptor() {
        return descriptor;
    }

    public final Name descriptor;

    public DeclarationContext(a_2 declarationDescriptor, KotlinType receiverType, Name descriptor, TypedReceiver typedReceiver) {
        super(receiverType, typedReceiver);
        Intrinsics.k(declarationDescriptor, "declarationDescriptor");
        this.declarationDescriptor = declarationDescriptor;
        this.descriptor = descriptor;
    }
}
