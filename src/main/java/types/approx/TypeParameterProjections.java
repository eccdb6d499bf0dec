package types.approx;

import descriptors.ActiveTasksRepository;

import runtime.Intrinsics;

import types.KotlinType;

/**
 * Groups a type parameter with its in and out projection types. All three arguments are checked to
 * be non-null and stored in final fields.
 */
public final class TypeParameterProjections {

    public final ActiveTasksRepository typeParameter;

    public final KotlinType inProjection;


    public final KotlinType outProjection;


    public TypeParameterProjections(ActiveTasksRepository typeParameter, KotlinType inProjection, KotlinType outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
