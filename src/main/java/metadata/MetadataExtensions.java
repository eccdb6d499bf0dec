/*
 * Declares protobuf extension fields that attach annotation lists, an integer and a Value to
 * metadata messages, and registers them together. Each field is built from the default instance of
 * the message it extends, a field number and the value type. Eleven are assigned in the static
 * block and flags at its declaration, so all twelve exist before registerAllExtensions can run.
 * That method passes every declared field to the registry in declaration order.
 */
package metadata;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.e_2;
import kotlin.reflect.jvm.internal.impl.protobuf.g_2;
import kotlin.reflect.jvm.internal.impl.protobuf.q_2;

import proto.ProtoAnnotation;
import proto.ProtoClass;
import proto.ProtoConstructor;
import proto.ProtoEnumEntry;
import proto.ProtoFunction;
import proto.ProtoPackage;
import proto.ProtoProperty;
import proto.ProtoType;
import proto.ProtoTypeParameter;
import proto.ProtoValueParameter;

public final class MetadataExtensions {


    /**
     * Integer extension on ProtoPackage at field number 151. It is built with i, like
     * propertyAccessorFlags, rather than with h, which builds the list-typed fields.
     */
    public static final g_2.f_2<ProtoPackage, Integer> flags = g_2.i(ProtoPackage.defaultInstance, 0, null, null, 151, q_2.INT32, Integer.class);


    public static final g_2.f_2<ProtoClass, List<ProtoAnnotation>> classAnnotation;


    public static final g_2.f_2<ProtoConstructor, List<ProtoAnnotation>> constructorAnnotation;


    public static final g_2.f_2<ProtoFunction, List<ProtoAnnotation>> functionAnnotation;


    public static final g_2.f_2<ProtoProperty, List<ProtoAnnotation>> propertyAnnotation;


    public static final g_2.f_2<ProtoProperty, List<ProtoAnnotation>> propertyGetterAnnotation;


    public static final g_2.f_2<ProtoProperty, List<ProtoAnnotation>> propertySetterAnnotation;


    public static final g_2.f_2<ProtoProperty, ProtoAnnotation.Argument.Value> propertyAccessorFlags;


    public static final g_2.f_2<ProtoEnumEntry, List<ProtoAnnotation>> enumEntryAnnotation;



    public static final g_2.f_2<ProtoTypeParameter, List<ProtoAnnotation>> typeParameterAnnotation;


    public static final g_2.f_2<ProtoType, List<ProtoAnnotation>> typeAnnotation;


    public static final g_2.f_2<ProtoValueParameter, List<ProtoAnnotation>> valueParameterAnnotation;



    static {
        ProtoClass classDefault = ProtoClass.defaultInstance;
        ProtoAnnotation annotationDefault = ProtoAnnotation.defaultInstance;
        q_2 messageType = q_2.MESSAGE;
        // Field number 150 is reused for the annotation list on each message type; numbers only
        // need to be unique within one extended message, so these do not clash.
        classAnnotation = g_2.h(classDefault, annotationDefault, null, 150, messageType, false, ProtoAnnotation.class);
        constructorAnnotation = g_2.h(ProtoConstructor.defaultInstance, annotationDefault, null, 150, messageType, false, ProtoAnnotation.class);
        functionAnnotation = g_2.h(ProtoFunction.defaultInstance, annotationDefault, null, 150, messageType, false, ProtoAnnotation.class);
        ProtoProperty propertyDefault = ProtoProperty.defaultInstance;
        propertyAnnotation = g_2.h(propertyDefault, annotationDefault, null, 150, messageType, false, ProtoAnnotation.class);
        // ProtoProperty carries four extensions, numbered 150, 151, 152 and 153, so its getter and
        // setter annotations and the accessor value stay distinct on that message.
        propertyGetterAnnotation = g_2.h(propertyDefault, annotationDefault, null, 152, messageType, false, ProtoAnnotation.class);
        propertySetterAnnotation = g_2.h(propertyDefault, annotationDefault, null, 153, messageType, false, ProtoAnnotation.class);
        ProtoAnnotation.Argument.Value valueDefault = ProtoAnnotation.Argument.Value.defaultInstance;
        // Unlike the others, this yields a single Value rather than a list, and passes the Value
        // default instance twice.
        propertyAccessorFlags = g_2.i(propertyDefault, valueDefault, valueDefault, null, 151, messageType, ProtoAnnotation.Argument.Value.class);
        enumEntryAnnotation = g_2.h(ProtoEnumEntry.defaultInstance, annotationDefault, null, 150, messageType, false, ProtoAnnotation.class);
        typeParameterAnnotation = g_2.h(ProtoTypeParameter.defaultInstance, annotationDefault, null, 150, messageType, false, ProtoAnnotation.class);
        typeAnnotation = g_2.h(ProtoType.defaultInstance, annotationDefault, null, 150, messageType, false, ProtoAnnotation.class);
        valueParameterAnnotation = g_2.h(ProtoValueParameter.defaultInstance, annotationDefault, null, 150, messageType, false, ProtoAnnotation.class);
    }

    public static void registerAllExtensions(e_2 registry) {
        // The list is written out by hand, so a new extension field declared above must be added
        // here too.
        registry.a(flags);
        registry.a(classAnnotation);
        registry.a(constructorAnnotation);
        registry.a(functionAnnotation);
        registry.a(propertyAnnotation);
        registry.a(propertyGetterAnnotation);
        registry.a(propertySetterAnnotation);
        registry.a(propertyAccessorFlags);
        registry.a(enumEntryAnnotation);
        registry.a(typeParameterAnnotation);
        registry.a(typeAnnotation);
        registry.a(valueParameterAnnotation);
    }
}
