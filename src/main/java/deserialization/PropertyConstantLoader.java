/*
 * Lazily loads a property's compile-time constant. On invocation it resolves the container of the
 * deserializer's declaration, then passes that container, the property proto and the property's
 * return type to the annotation loader's loadPropertyConstant.
 */
package deserialization;

import descriptors.DeclarationDescriptor;
import functions.Function0;
import intrinsics.Intrinsics;
import jvm.Lambda;
import members.PropertyDescriptor;
import proto.PropertyProto;
import types.KotlinType;

public final class PropertyConstantLoader extends Lambda implements Function0 {
    public final MemberDeserializer context;
    public final PropertyProto proto;
    public final PropertyDescriptor property;

    public PropertyConstantLoader(final MemberDeserializer context, final PropertyProto proto, final PropertyDescriptor property) {
        super(0);
        this.context = context;
        this.proto = proto;
        this.property = property;
    }

    @Override
    public Object invoke() {
        final ProtoContainer b = this.context.asProtoContainer((DeclarationDescriptor) this.context.context.containingDeclaration);
        // A container is required here, unlike the annotations loader, which falls back to an
        // empty list when no container is found.
        Intrinsics.checkNotNull(b);
        final AnnotationAndConstantLoader loader = ((DeserializationComponents) this.context.context.components).annotationLoader;
        final KotlinType returnType = this.property.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
        return loader.loadPropertyConstant(b, this.proto, returnType);
    }
}
