/*
 * Lazily loads a property's default value with the same steps as the constant loader, but calls
 * loadPropertyDefault. The container of the deserializer's declaration, the property proto and the
 * property's return type all go to the annotation loader.
 */
package deserialization;

import descriptors.DeclarationDescriptor;
import functions.Function0;
import intrinsics.Intrinsics;
import jvm.Lambda;
import members.PropertyDescriptor;
import proto.PropertyProto;
import types.KotlinType;

public final class PropertyDefaultLoader extends Lambda implements Function0 {
    public final MemberDeserializer context;
    public final PropertyProto proto;
    public final PropertyDescriptor property;

    public PropertyDefaultLoader(final MemberDeserializer context, final PropertyProto proto, final PropertyDescriptor property) {
        super(0);
        this.context = context;
        this.proto = proto;
        this.property = property;
    }

    @Override
    public Object invoke() {
        final ProtoContainer b = this.context.asProtoContainer((DeclarationDescriptor) this.context.context.containingDeclaration);
        // A container is required here, whereas the annotations loader returns an empty list when
        // it has none.
        Intrinsics.checkNotNull(b);
        final AnnotationAndConstantLoader loader = ((DeserializationComponents) this.context.context.components).annotationLoader;
        final KotlinType returnType = this.property.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
        return loader.loadPropertyDefault(b, this.proto, returnType);
    }
}
