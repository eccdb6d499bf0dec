/*
 * Groups a type parameter with its in and out projection types; all three are required to be
 * non-null at construction and are fixed afterwards.
 */
package types.approx;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeParameterProjections {

    public final TypeParameterDescriptor typeParameter;

    public final KotlinType inProjection;


    public final KotlinType outProjection;


    public TypeParameterProjections(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
        // A null argument fails immediately here, naming the offending parameter, rather than
        // later when a projection is read.
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
