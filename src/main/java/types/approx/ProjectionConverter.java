/*
 * Stateless one-argument predicate, shared through INSTANCE, that reports whether a given
 * unwrapped type is a captured type; the result is returned as a boxed Boolean.
 */
package types.approx;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class ProjectionConverter extends Lambda implements Function1 {

    public static final ProjectionConverter INSTANCE;

    @Override
    public Object invoke(Object it) {
        UnwrappedType type = (UnwrappedType) it;
        // The argument must be non-null; a null value fails here before the captured check.
        Intrinsics.checkNotNullExpressionValue(type, "it");
        return CapturedTypeConstructorKt.isCaptured(type);
    }

    static {
        ProjectionConverter instance = new ProjectionConverter();
        INSTANCE = instance;
    }

    public ProjectionConverter() {
        super(1);
    }
}
