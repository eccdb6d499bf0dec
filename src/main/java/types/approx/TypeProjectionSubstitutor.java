/*
 * Substitutes each captured type constructor with the projection it captured and returns null for
 * any other constructor.
 */
package types.approx;

import captured.CapturedTypeConstructor;

import runtime.Intrinsics;

import types.TypeConstructor;
import types.TypeConstructorSubstitution;
import types.TypeProjection;
import types.TypeProjectionImpl;
import types.Variance;

public final class TypeProjectionSubstitutor extends TypeConstructorSubstitution {
    @Override
    public TypeProjection getReplacement(TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CapturedTypeConstructor captured;
        if (key instanceof CapturedTypeConstructor) {
            captured = (CapturedTypeConstructor)key;
        } else {
            captured = null;
        }
        if (captured == null) {
            return null;
        } else {
            // A star projection is replaced by an out projection of its type, so a captured star
            // becomes out T; other projections are returned as they are.
            return captured.getProjection().isStarProjection() ? new TypeProjectionImpl(Variance.OUT_VARIANCE, captured.getProjection().getType()): (TypeProjection)captured.getProjection();
        }
    }
}
