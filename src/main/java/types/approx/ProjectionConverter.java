package types.approx;

import callbacks.Callback1;

import captured.CapturedTypeUtils;

import runtime.Intrinsics;

import support.Lambda;

import types.UnwrappedType;

/**
 * Stateless callback shared through INSTANCE. It returns a boxed Boolean telling whether the given
 * UnwrappedType is captured.
 */
public final class ProjectionConverter extends Lambda implements Callback1 {

    public static final ProjectionConverter INSTANCE;

    @Override
    public Object invoke(Object it) {
        UnwrappedType type = (UnwrappedType) it;
        // A non-UnwrappedType argument fails the cast, and a null argument fails this check.
        Intrinsics.checkNotNullExpressionValue(type, "it");
        return CapturedTypeUtils.isCaptured(type);
    }

    static {
        ProjectionConverter instance = new ProjectionConverter();
        INSTANCE = instance;
    }

    public ProjectionConverter() {
        super(1);
    }
}
