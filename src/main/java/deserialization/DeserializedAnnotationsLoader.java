/*
 * Lazily loads the annotations of one deserialized member. When invoked, it resolves the member's
 * container from the deserializer's context and asks the shared annotation loader for the
 * annotations of the given proto and callable kind.
 */
package deserialization;

import annotations.AnnotationDescriptor;
import collections.EmptyList;
import descriptors.DeclarationDescriptor;
import functions.Function0;
import jvm.Lambda;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

import java.util.List;

public final class DeserializedAnnotationsLoader extends Lambda implements Function0 {
    public final MemberDeserializer context;
    public final MessageLite proto;
    public final CallableKind source;

    public DeserializedAnnotationsLoader(final MemberDeserializer context, final MessageLite proto, final CallableKind source) {
        super(0);
        this.context = context;
        this.proto = proto;
        this.source = source;
    }

    @Override
    public Object invoke() {
        final ProtoContainer b = this.context.asProtoContainer((DeclarationDescriptor) this.context.context.containingDeclaration);
        List<AnnotationDescriptor> list;
        if (b != null) {
            list = ((DeserializationComponents) this.context.context.components).annotationLoader.loadAnnotations(b, this.proto, this.source);
        } else {
            list = null;
        }
        // A missing container and a null loader result both yield the shared empty list, so
        // callers always get a List.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
