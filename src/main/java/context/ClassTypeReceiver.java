/*
 * Receiver whose type is the default type of a class descriptor. Equality and hashing both depend
 * on that descriptor alone, so two receivers for the same class are equal and hash alike whatever
 * else differs.
 */
package context;

import billing.StringBuilders;
import descriptors.ClassDescriptor;
import intrinsics.Intrinsics;
import types.KotlinType;
import types.SimpleType;

public class ClassTypeReceiver implements TypedReceiver, ClassDescriptorOwner {
    @Override
    public KotlinType getType() {
        SimpleType t = this.classDescriptor.getDefaultType();
        Intrinsics.j(t, "classDescriptor.defaultType");
        return t;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.of("Class{");
        SimpleType t = this.classDescriptor.getDefaultType();
        Intrinsics.j(t, "classDescriptor.defaultType");
        return builder.append(t).append('}').toString();
    }

    public final ClassDescriptor classDescriptor;
    /**
     * Always the same descriptor as classDescriptor, since the constructor assigns both from one
     * argument.
     */
    public final ClassDescriptor classDescriptorRef;

    @Override
    public boolean equals(Object other) {
        ClassDescriptor descriptor = this.classDescriptor;
        ClassTypeReceiver otherReceiver;
        boolean isReceiver = other instanceof ClassTypeReceiver;
        Object missing = null;
        // Any object that is not a ClassTypeReceiver, including null, is replaced by null. The
        // descriptor is then compared against null, so such objects do not match a receiver that
        // holds a descriptor.
        if (!isReceiver) other = null;
        otherReceiver = (ClassTypeReceiver) other;
        Object fallback = missing;
        return Intrinsics.areEqual(descriptor, otherReceiver != null ? otherReceiver.classDescriptor : fallback);
    }

    @Override
    public int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public final ClassDescriptor getClassDescriptor() {
        return this.classDescriptor;
    }

    /**
     * original is accepted but not stored; only classDescriptor shapes the new receiver.
     */
    public ClassTypeReceiver(ClassDescriptor classDescriptor, ClassTypeReceiver original) {
        Intrinsics.k(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
        this.classDescriptorRef = classDescriptor;
    }
}
